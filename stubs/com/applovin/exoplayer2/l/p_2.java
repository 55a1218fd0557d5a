// Stand-in for an internal (R8-renamed) class of the ExoPlayer copy bundled in the AppLovin SDK: not used here.
package com.applovin.exoplayer2.l;

/** A listener set. */
public final class p_2 {
    private p_2() {
    }

    /** One event, sent to each listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** The events of one iteration, sent to each listener. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
