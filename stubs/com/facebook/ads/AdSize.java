/*
 * Stand-in for Facebook Audience Network's AdSize, an ad service that is not rebuilt here.
 */
package com.facebook.ads;

public enum AdSize {
    /**
     * Only the 50 dp height exists here; the SDK also has 90 and 250 dp sizes.
     */
    BANNER_HEIGHT_50(50);

    //height of the banner in dp
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
