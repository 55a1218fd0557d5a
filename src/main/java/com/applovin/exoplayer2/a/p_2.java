/*
 * Captures a target, an int and a boolean and forwards them with the listener to a helper chosen
 * by b, which each constructor fixes.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.s9_2;
import com.yandex.mobile.ads.impl.uc0;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, uc0.a_2 {
    public final int b;
    public final Object e;
    public final int c;
    public final boolean d;

    public p_2(int c, s9_2.a_2 e, boolean d) {
        // This constructor fixes b at 1, so invoke routes to br.e0.
        this.b = 1;
        this.e = e;
        this.c = c;
        this.d = d;
    }

    public p_2(b_2.a_2 e, boolean d, int c) {
        // This constructor fixes b at 0, so invoke routes to a_2.X.
        this.b = 0;
        this.e = e;
        this.d = d;
        this.c = c;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        int i = this.b;
        boolean flag = this.d;
        int value = this.c;
        Object target = this.e;
        // Argument order differs per helper: X receives (target, flag, value) while e0 receives
        // (target, value, flag).
        switch (i) {
            case 0:
                a_2.X((b_2.a_2) target, flag, value, (b_2) listener);
                return;
            default:
                br.e0((s9_2.a_2) target, value, flag, (s9_2) listener);
                return;
        }
    }
}
