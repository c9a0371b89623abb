/*
 * Shows the activity_facebook layout with a 50-dp-high Audience Network banner. The banner is
 * created, added to the adView container and loaded in onCreate, then released in onDestroy. The
 * class implements the tes interface, which declares nothing.
 */
package com.fendedex.tvdua;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdsManager;

public class Facebook extends AppCompatActivity implements tes{

    private NativeAdScrollView Facebook_NativeAd_Scroll_View;
    private NativeAdsManager Facebook_Manager_;
    AdView adView ;
    LinearLayout linearLayoutAdview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook);

        linearLayoutAdview = findViewById(R.id.adView);
        adView = new AdView(this,"",AdSize.BANNER_HEIGHT_50);

        linearLayoutAdview.addView(adView);

        adView.loadAd();


    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            // Releases the banner's resources before the activity's own teardown in
            // super.onDestroy runs.
            adView.destroy();
        }


        super.onDestroy();
    }
}
