// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

import java.lang.reflect.Constructor;

public final class qr {
    private qr() {
    }

    /** The optional extension's constructor; it is not present here. */
    public static Constructor d() {
        return null;
    }

    public static final class a_2 {
        public interface a_3 {
            Constructor a_6();
        }
    }
}
