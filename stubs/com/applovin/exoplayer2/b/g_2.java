// Stand-in for an internal (R8-renamed) class of the ExoPlayer copy bundled in the AppLovin SDK: not used here.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void b(a_2 handler, String value) {
        }

        public static void f(a_2 handler, com.applovin.exoplayer2.c.e_2 counters) {
        }
    }
}
