// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public interface xx {
    tx[] a();

    tx[] a(Uri uri, Map map);
}
