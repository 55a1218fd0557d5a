// Stand-in for an internal (R8-renamed) class of the ExoPlayer copy bundled in the AppLovin SDK: not used here.
package com.applovin.exoplayer2.i;

/** A decoder. */
public class c_2 {
    public static void a(c_2 decoder, k_2 outputBuffer) {
    }
}
