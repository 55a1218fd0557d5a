// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

public final class su0 {
    public static void a(su0 owner, b_2 value) {
    }

    public static final class b_2 {
    }
}
