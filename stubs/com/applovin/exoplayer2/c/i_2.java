// Stand-in for an internal (R8-renamed) class of the ExoPlayer copy bundled in the AppLovin SDK: not used here.
package com.applovin.exoplayer2.c;

/** A decoder output buffer. */
public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 outputBuffer);
    }
}
