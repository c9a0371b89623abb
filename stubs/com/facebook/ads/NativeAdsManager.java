/*
 * Stand-in for Facebook Audience Network's NativeAdsManager, an ad service that is not rebuilt here. The
 * screens only name it as the type of a field.
 */
package com.facebook.ads;

/**
 * No loadAds or nextNativeAd here, unlike the SDK class.
 */
public class NativeAdsManager {
}
