// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

public final class zp1 {
    public static final class a_2 {
        public static void i(a_2 owner, pq reward) {
        }
    }
}
