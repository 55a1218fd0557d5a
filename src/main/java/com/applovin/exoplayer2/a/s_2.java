/*
 * Forwards the captured listener and e_2 value, with the invoked target, to a_2.S when b is 0 or
 * to a_2.j0 for any other b.
 */
package com.applovin.exoplayer2.a;

public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int b;
    public final b_2.a_2 c;
    public final com.applovin.exoplayer2.c.e_2 d;

    /**
     * Both helpers receive the same two captured values in the same order; only b decides which
     * one runs.
     */
    public s_2(b_2.a_2 listener, int arg, com.applovin.exoplayer2.c.e_2 two) {
        this.b = arg;
        this.c = listener;
        this.d = two;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object target) {
        int i = this.b;
        b_2.a_2 listener = this.c;
        com.applovin.exoplayer2.c.e_2 counters = this.d;
        switch (i) {
            case 0:
                a_2.S(listener, counters, (b_2) target);
                return;
            default:
                a_2.j0(listener, counters, (b_2) target);
                return;
        }
    }
}
