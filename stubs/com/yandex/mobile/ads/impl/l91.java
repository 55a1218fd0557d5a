// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

public final class l91 {
    public static void a(l91 owner, a_2 callback, n50 result) {
    }

    public static final class a_2 {
    }
}
