/*
 * Stand-in for Unity Ads' UnityBanners, an ad service that is not rebuilt here. A placement keeps
 * one plain placeholder banner view, handed on the main looper to the listener set at that time.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class UnityBanners {
    //one static listener, the latest set wins
    private static IUnityBannerListener bannerListener;
    private static final Map<String, TextView> banners = new HashMap<>();

    private UnityBanners() {
    }

    public static void setBannerListener(IUnityBannerListener listener) {
        bannerListener = listener;
    }

    /**
     * Always succeeds and calls only onUnityBannerLoaded; the SDK's listener also hears of errors,
     * shows, clicks and hides.
     */
    public static void loadBanner(final Activity activity, final String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextView banner = banners.get(placementId);
                if (banner == null) {
                    banner = new TextView(activity);
                    banner.setText("Unity Ad");
                    banner.setGravity(Gravity.CENTER);
                    banner.setTextColor(Color.BLACK);
                    banner.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
                    int height = Math.round(50 * activity.getResources().getDisplayMetrics().density);
                    banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    banners.put(placementId, banner);
                }
                //a view still held by an earlier screen's layout leaves it first
                detach(banner);
                if (bannerListener != null) {
                    bannerListener.onUnityBannerLoaded(placementId, banner);
                }
            }
        });
    }

    public static void destroy() {
        for (TextView banner : banners.values()) {
            detach(banner);
        }
        banners.clear();
    }

    private static void detach(TextView banner) {
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
