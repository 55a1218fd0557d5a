// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK's bundled player DRM: not rebuilt here.
package com.monetization.ads.exo.drm;

public final class f_2 {
    public static final class a_2 {
        public static void c(a_2 owner, f_2 session) {
        }

        public static void d(a_2 owner, f_2 session) {
        }
    }
}
