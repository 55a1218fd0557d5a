/*
 * Dispatches the invoked target together with the captured listener to one of three helpers: 0
 * selects a_2.h, 1 selects a_2.r and every other value selects a_2.m.
 */
package com.applovin.exoplayer2.a;

public final class t0_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int b;
    public final b_2.a_2 c;

    /**
     * Nothing is checked here, so a null listener is passed straight to whichever helper b
     * selects.
     */
    public t0_2(b_2.a_2 listener, int arg) {
        this.b = arg;
        this.c = listener;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object target) {
        int i = this.b;
        b_2.a_2 listener = this.c;
        switch (i) {
            case 0:
                a_2.h(listener, (b_2) target);
                return;
            case 1:
                a_2.r(listener, (b_2) target);
                return;
            default:
                a_2.m(listener, (b_2) target);
                return;
        }
    }
}
