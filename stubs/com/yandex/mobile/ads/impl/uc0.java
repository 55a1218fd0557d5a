// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

public final class uc0 {
    private uc0() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void a(Object value, vz writer);
    }
}
