// Stand-in for DivKit's ExpressionsRuntimeProvider: nothing is stored here.
package com.yandex.div.core.expression;

import com.yandex.div.core.view2.errors.ErrorCollector;

public final class ExpressionsRuntimeProvider {
    /** The stored value of that name; none is stored. */
    public static Object b(ExpressionsRuntimeProvider provider, ErrorCollector errors, String name) {
        return null;
    }
}
