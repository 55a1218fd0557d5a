// Stand-in for an internal (R8-renamed) class of the ExoPlayer copy bundled in the AppLovin SDK: not used here.
package com.applovin.exoplayer2.h;

public final class u_2 {
    private u_2() {
    }

    public static final class a_2 {
        public static s_2 b(com.applovin.exoplayer2.e.l_2 factory) {
            return new s_2();
        }
    }
}
