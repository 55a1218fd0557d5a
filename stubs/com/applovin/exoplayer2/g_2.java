// Stand-in for an internal (R8-renamed) class of the ExoPlayer copy bundled in the AppLovin SDK: not used here.
package com.applovin.exoplayer2;

import android.os.Bundle;

/** Bundleable. */
public interface g_2 {
    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}
