// Stand-in for an internal (R8-renamed) class of the Vungle SDK: a network call.
package com.vungle.ads.internal.network;

public class f_2 {
    public static void b(f_2 call, String path) {
    }
}
