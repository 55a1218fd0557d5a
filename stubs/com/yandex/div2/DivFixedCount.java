// Stand-in for DivKit's com.yandex.div2.DivFixedCount: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivFixedCount {
    public static boolean b(Long value) { return value >= 0; }
}
