// Stand-in for an internal (R8-renamed) class of the ExoPlayer copy bundled in the AppLovin SDK: not used here.
package com.applovin.exoplayer2;

import android.os.Bundle;

/** A player. */
public class an {
    /** Creates a player command set from a bundle. */
    public static final class a_2 {
        public static g_2 a(Bundle bundle) {
            return new g_2() {
            };
        }
    }

    /** A player listener. */
    public interface b_2 {
        void cD();
    }
}
