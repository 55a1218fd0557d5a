// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

public final class g3_2 {
    public static void b(g3_2 owner, k3_2 value) {
    }
}
