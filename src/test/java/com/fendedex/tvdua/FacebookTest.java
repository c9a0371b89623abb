/*
 * Builds the Facebook screen through create, start and resume, then expects R.id.adView to hold a
 * single banner 50 dp high.
 */
package com.fendedex.tvdua;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {

    @Test
    public void showsA50dpBannerInAdView() {
        Facebook activity = Robolectric.buildActivity(Facebook.class).setup().get();
        ViewGroup adView = activity.findViewById(R.id.adView);
        assertEquals(1, adView.getChildCount());
        float density = activity.getResources().getDisplayMetrics().density;
        // At density 1.5 the expected height is Math.round(75.0) = 75 px, the same rounding that
        // the AdView stub uses.
        assertEquals(Math.round(50 * density), adView.getChildAt(0).getHeight());
    }
}
