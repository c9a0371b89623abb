/*
 * Stand-in for Facebook Audience Network's banner AdView, an ad service that is not rebuilt here.
 * loadAd() shows a plain placeholder banner of the size's height; nothing is fetched.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private final AdSize adSize;

    /**
     * placementId is ignored here, unlike the SDK.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    /**
     * Adds the banner synchronously, while the SDK's loadAd loads asynchronously.
     */
    public void loadAd() {
        TextView banner = new TextView(getContext());
        banner.setText("Facebook Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0x3B, 0x59, 0x98));
        int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
        addView(banner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void destroy() {
        removeAllViews();
    }
}
