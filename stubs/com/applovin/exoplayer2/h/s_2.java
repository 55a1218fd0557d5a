// Stand-in for an internal (R8-renamed) class of the ExoPlayer copy bundled in the AppLovin SDK: not used here.
package com.applovin.exoplayer2.h;

/** A progressive media extractor. */
public class s_2 {
    public interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
