// Stand-in for DivKit's com.yandex.div2.DivAbsoluteEdgeInsets: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivAbsoluteEdgeInsets {
    public static boolean e(Long value) { return value >= 0; }
    public static boolean f(Long value) { return value >= 0; }
}
