// Stand-in for an internal (R8-renamed) class of the ExoPlayer copy bundled in the AppLovin SDK: not used here.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class aq {
    private aq() {
    }

    public static g_2 a(Bundle bundle) {
        return new g_2() {
        };
    }
}
