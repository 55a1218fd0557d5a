// Stand-in for the Yandex Mobile Ads SDK's BannerAdSize.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    /** In dp. */
    final int width, height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize fixedSize(Context context, int width, int height) {
        return new BannerAdSize(width, height);
    }
}
