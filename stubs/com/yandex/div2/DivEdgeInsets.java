// Stand-in for DivKit's com.yandex.div2.DivEdgeInsets: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivEdgeInsets {
    public static boolean g(Long value) { return value >= 0; }
}
