/*
 * Stand-in for Unity Ads, an ad service that is not rebuilt here. Initialising finishes on the
 * main looper; from then on every placement is ready, and showing one plays nothing but tells
 * the listener that it started and finished.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    /**
     * The SDK also reports SKIPPED and ERROR; here every show completes.
     */
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { SHOW_ERROR }

    private static boolean initialized;
    //one static listener, the latest set wins
    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void load(String placementId) {
        if (initialized && listener != null) {
            listener.onUnityAdsReady(placementId);
        }
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null) {
            return;
        }
        if (!isReady(placementId)) {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
            return;
        }
        // Both callbacks run within this call, while the SDK calls finish only after the ad has
        // played.
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
