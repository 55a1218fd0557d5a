// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

import java.util.List;

public final class dp0 {
    public static void e(dp0 owner, List list) {
    }
}
