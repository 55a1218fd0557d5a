// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

public final class jd_2 {
    public static final class a_2 {
        public static void j(a_2 owner, Exception exception) {
        }
    }
}
