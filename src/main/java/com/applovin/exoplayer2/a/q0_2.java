/*
 * Holds a selector and two objects for two roles: dispatching a listener call to one of two
 * helpers chosen by b, and looking up a stored value by name through the expressions runtime
 * provider with an error collector.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;

public final class q0_2 implements com.applovin.exoplayer2.l.p_2.a_2, StoredValueProvider {
    public final int b;
    public final Object c;
    public final Object d;

    public q0_2(int arg, Object one, Object two) {
        this.b = arg;
        this.c = one;
        this.d = two;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        int i = this.b;
        Object second = this.d;
        Object first = this.c;
        // b = 0 casts d to com.applovin.exoplayer2.c.e_2 for a_2.H; any other value casts it to am
        // for a_2.k.
        switch (i) {
            case 0:
                a_2.H((b_2.a_2) first, (com.applovin.exoplayer2.c.e_2) second, (b_2) listener);
                return;
            default:
                a_2.k((b_2.a_2) first, (am) second, (b_2) listener);
                return;
        }
    }

    /**
     * Ignores b: c must be the runtime provider and d the error collector, and both are passed
     * with the name to the provider's static b.
     */
    public final Object a(String name) {
        return ExpressionsRuntimeProvider.b((ExpressionsRuntimeProvider) this.c, (ErrorCollector) this.d, name);
    }
}
