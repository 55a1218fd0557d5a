/*
 * Captures a target, an int and two longs and forwards them unchanged with the listener to one of
 * two helpers chosen by b.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.s9_2;
import com.yandex.mobile.ads.impl.uc0;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, uc0.a_2 {
    public final int b;
    public final Object f;
    public final int c;
    public final long d;
    public final long e;

    /**
     * The selector comes last among the parameters but is stored in b, while count and the two
     * longs keep their order in both helper calls.
     */
    public q_2(Object target, int count, long firstValue, long secondValue, int arg) {
        this.b = arg;
        this.f = target;
        this.c = count;
        this.d = firstValue;
        this.e = secondValue;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        int i = this.b;
        Object target = this.f;
        // b = 0 goes to a_2.E and any other value goes to br.q.
        switch (i) {
            case 0:
                a_2.E((b_2.a_2) target, this.c, this.d, this.e, (b_2) listener);
                return;
            default:
                br.q((s9_2.a_2) target, this.c, this.d, this.e, (s9_2) listener);
                return;
        }
    }
}
