/*
 * Writes the private static fields of the UnityAds and UnityBanners stubs by reflection. reset
 * drops both listeners, empties the banner map and sets the initialized flag. setInitialized
 * changes only the flag, for a test that flips it after reset.
 */
package com.fendedex.tvdua;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The ad stand-ins keep static state, which outlives a test in Robolectric's sandbox. Each test
 * sets it here first, so that the tests pass in any order.
 */
final class Ads {
    private Ads() {
    }

    static void reset(boolean initialized) throws Exception {
        setInitialized(initialized);
        // Null is the receiver because these fields are static.
        field(UnityAds.class, "listener").set(null, null);
        field(UnityBanners.class, "bannerListener").set(null, null);
        ((Map<?, ?>) field(UnityBanners.class, "banners").get(null)).clear();
    }

    static void setInitialized(boolean initialized) throws Exception {
        field(UnityAds.class, "initialized").set(null, initialized);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
