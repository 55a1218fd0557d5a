/*
 * Adapts several callback interfaces onto static helper methods, passing the two stored objects c
 * and d along with the callback's own argument. Only invoke reads the selector b: 0 and 3 each
 * pick their own helper and any other value falls to br.D. The methods a, onHint and
 * onFlowCompleted ignore b. Each method casts c and d, so an instance is usable only for the
 * callback whose types it was built with.
 */
package com.applovin.exoplayer2.a;

import android.graphics.PointF;

import com.elrinia.coloringbook.Views.GameImageView;
import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.l91;
import com.yandex.mobile.ads.impl.my0;
import com.yandex.mobile.ads.impl.n50;
import com.yandex.mobile.ads.impl.p50;
import com.yandex.mobile.ads.impl.s9_2;
import com.yandex.mobile.ads.impl.uc0;
import com.yandex.mobile.ads.impl.xs;

import callbacks.HintListener;

public final class l_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.privacy.a.c_2.a_2,
        HintListener, uc0.a_2, p50.a_2 {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * Arguments are stored unchanged; their types are checked only when a callback casts them.
     */
    public l_2(int arg, Object one, Object two) {
        this.b = arg;
        this.c = one;
        this.d = two;
    }

    @Override // p50.a_2
    public final void a(n50 result) {
        l91.a((l91) this.c, (l91.a_2) this.d, result);
    }

    @Override // callbacks.HintListener
    public final void onHint(PointF point) {
        // Hands the view, the stored hint listener and the hint point to the view's static
        // moveToHint.
        GameImageView.moveToHint((GameImageView) this.c, (HintListener) this.d, point);
    }

    @Override // com.applovin.impl.privacy.a.c_2.a_2
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flowResult) {
        com.applovin.impl.privacy.a.c_2.e((com.applovin.impl.privacy.a.c_2) this.c,
                (com.applovin.impl.privacy.a.c_2.a_2) this.d, flowResult);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        int i = this.b;
        Object second = this.d;
        Object first = this.c;
        // Example: b = 3 passes (c, d, listener) to br.A with d cast to xs, while b = 1 or 5 goes
        // to br.D with d cast to my0.
        switch (i) {
            case 0:
                a_2.d0((b_2.a_2) first, (com.applovin.exoplayer2.g.a_2) second, (b_2) listener);
                return;
            case 3:
                br.A((s9_2.a_2) first, (xs) second, (s9_2) listener);
                return;
            default:
                br.D((s9_2.a_2) first, (my0) second, (s9_2) listener);
                return;
        }
    }
}
