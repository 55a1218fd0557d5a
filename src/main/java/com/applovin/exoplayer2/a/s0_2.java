/*
 * Forwards one captured int and target, plus the listener, to a_2.n when b is 0 or to br.F
 * otherwise.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.s9_2;
import com.yandex.mobile.ads.impl.uc0;

public final class s0_2 implements com.applovin.exoplayer2.l.p_2.a_2, uc0.a_2 {
    public final int b;
    public final Object d;
    public final int c;

    /**
     * Parameters run (value, selector, target), unlike the field order, so swapping the two ints
     * would change which helper runs.
     */
    public s0_2(int value, int arg, Object target) {
        this.b = arg;
        this.d = target;
        this.c = value;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        int i = this.b;
        int value = this.c;
        Object target = this.d;
        switch (i) {
            case 0:
                a_2.n((b_2.a_2) target, value, (b_2) listener);
                return;
            default:
                br.F((s9_2.a_2) target, value, (s9_2) listener);
                return;
        }
    }
}
