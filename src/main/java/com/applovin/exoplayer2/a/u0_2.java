/*
 * Stores a selector and two objects for two callbacks. A debugger click forwards both objects with
 * the clicked section and item. invoke forwards them with the listener to one of two helpers
 * chosen by b.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.pq;
import com.yandex.mobile.ads.impl.s9_2;
import com.yandex.mobile.ads.impl.uc0;

public final class u0_2
        implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, uc0.a_2 {
    public final int b;
    public final Object c;
    public final Object d;

    public u0_2(int arg, Object one, Object two) {
        this.b = arg;
        this.c = one;
        this.d = two;
    }

    @Override // com.applovin.impl.mediation.debugger.ui.d.d_2.a_2
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section,
            com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        // Ignores b and passes c, d, the section and the item to the static helper a.
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2) this.c,
                (com.applovin.impl.sdk.n_2) this.d, section, item);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        // Any non-zero b goes to br.H with d cast to pq; only b = 0 uses a_2.c, where d must be a
        // String.
        if (this.b != 0) {
            br.H((s9_2.a_2) this.c, (pq) this.d, (s9_2) listener);
        } else {
            a_2.c((b_2.a_2) this.c, (String) this.d, (b_2) listener);
        }
    }
}
