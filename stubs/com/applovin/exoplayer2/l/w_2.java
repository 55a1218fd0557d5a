// Stand-in for an internal (R8-renamed) class of the ExoPlayer copy bundled in the AppLovin SDK: not used here.
package com.applovin.exoplayer2.l;

public class w_2 {
    public static void a(w_2 handler, b_2 message) {
    }

    public static class b_2 {
    }
}
