// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class ty0 {
    private ty0() {
    }

    public static final class a_2 {
        /** Restores one from a bundle; there is none to restore here. */
        public static nh b(Bundle bundle) {
            return null;
        }
    }
}
