// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK's banners: not rebuilt here.
package com.monetization.ads.banner;

import com.monetization.ads.common.AdImpressionData;

public final class c_2 {
    public static void c(c_2 owner, AdImpressionData impressionData) {
    }
}
