/*
 * Opens the channel list afresh for each test with the Unity stubs reset to initialized, so the
 * interstitial counts as ready. It checks the 26 rows, where a tap leads, the disclaimer item and
 * the double back exit. Started pages are popped from the activity's shadow one at a time, which
 * lets a test also prove that nothing more was opened.
 */
package com.fendedex.tvdua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView list;

    @Before
    public void openWithUnityAdsUp() throws Exception {
        Ads.reset(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
    }

    private void tap(int position) {
        // Calls the item click listener with a null view and reuses the position as the id; no row
        // is drawn.
        list.performItemClick(null, position, position);
    }

    private String nextPage() {
        // If nothing was started, the intent is null and getAction throws NullPointerException,
        // which still fails the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void listShowsTheChannelsWithIconNameAndSubhead() {
        assertEquals(26, list.getAdapter().getCount());
        for (int position = 0; position < 26; position++) {
            View row = list.getAdapter().getView(position, null, list);
            assertNotNull(((ImageView) row.findViewById(R.id.imageList)).getDrawable());
            assertEquals(activity.Headline[position], ((TextView) row.findViewById(R.id.text_headline)).getText().toString());
            assertEquals("TV Indonesia", ((TextView) row.findViewById(R.id.text_subhead)).getText().toString());
        }
        assertEquals("RRI Net", activity.Headline[0]);
        assertEquals("Rodja TV", activity.Headline[25]);
    }

    @Test
    public void rowTapShowsTheInterstitialAndOpensThatRowsLivePage() {
        // The stub's show fires start and finish within the tap, so the page intent is already
        // recorded here.
        tap(0);
        assertEquals("https://useetv.com/livetv/rrinet", nextPage());
        tap(25);
        assertEquals("https://www.useetv.com/livetv/rodjatv", nextPage());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // idle() runs what is posted to the main looper, such as the UnityBanners stub's banner
        // delivery, before adView is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void rowTapOpensThatRowsLivePageAtOnceWhileTheInterstitialIsNotReady() throws Exception {
        // Turned off after setup, the stub's isReady is false and show only reports SHOW_ERROR,
        // yet the page must open at once and only once.
        Ads.setInitialized(false);
        tap(3);
        assertEquals("https://www.useetv.com/livetv/kompastv", nextPage());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void disclaimerOpensTheBannerScreenForAResult() {
        // clickMenuItem returns whether the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.klik));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Facebook.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0, started.requestCode);
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    }

    @Test
    public void backWarnsOnceThenLeavesWithin2s() {
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // No looper time passes between the presses, so this one lands inside the window.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfter2sOnlyWarnsAgain() {
        activity.onBackPressed();
        // Worked case: presses come at 0 s and at exactly 2 s of looper time. The second only
        // warns again, so the window has closed by 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }
}
