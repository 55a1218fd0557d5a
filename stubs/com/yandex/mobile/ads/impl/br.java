// Stand-in for an internal (R8-renamed) class of the Yandex Mobile Ads SDK: not rebuilt here.
package com.yandex.mobile.ads.impl;

/** Forwards player events to analytics listeners; nothing listens here. */
public final class br {
    private br() {
    }

    public static void A(s9_2.a_2 eventTime, xs value, s9_2 listener) {
    }

    public static void D(s9_2.a_2 eventTime, my0 value, s9_2 listener) {
    }

    public static void e0(s9_2.a_2 eventTime, int value, boolean flag, s9_2 listener) {
    }

    public static void q(s9_2.a_2 eventTime, int count, long first, long second, s9_2 listener) {
    }

    public static void F(s9_2.a_2 eventTime, int value, s9_2 listener) {
    }

    public static void G(s9_2.a_2 eventTime, pq value, s9_2 listener) {
    }

    public static void H(s9_2.a_2 eventTime, pq value, s9_2 listener) {
    }

    public static void j(s9_2 value, vz writer) {
    }
}
