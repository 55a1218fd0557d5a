// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

public final class j_2 {
    private j_2() {
    }

    public static tx[] b() {
        return new tx[0];
    }
}
