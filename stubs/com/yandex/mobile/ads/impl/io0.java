// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

import com.monetization.ads.common.AdImpressionData;

public final class io0 {
    public static void a(io0 owner, AdImpressionData impressionData) {
    }
}
