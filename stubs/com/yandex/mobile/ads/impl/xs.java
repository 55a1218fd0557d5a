// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class xs {
    /** Restores one from a bundle; there is none to restore here. */
    public static nh b(Bundle bundle) {
        return null;
    }
}
