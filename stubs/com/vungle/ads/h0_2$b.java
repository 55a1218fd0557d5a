// Stand-in for an internal (R8-renamed) class of the Vungle SDK (written as a top-level name with '$').
package com.vungle.ads;

public final class h0_2$b {
    private h0_2$b() {
    }

    public static void a(h0_2 ad) {
    }
}
