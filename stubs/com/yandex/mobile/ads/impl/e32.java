// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public final class e32 {
    private e32() {
    }

    public static tx[] a(xx factory, Uri uri, Map map) {
        return new tx[0];
    }
}
