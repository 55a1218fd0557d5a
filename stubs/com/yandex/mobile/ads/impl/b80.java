// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

public final class b80 {
    public static void b(b80 owner, ds1 value) {
    }
}
