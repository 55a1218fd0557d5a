// Stand-in for DivKit's com.yandex.div2.DivEdgeInsetsTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivEdgeInsetsTemplate {
    public static boolean b(Long value) { return value >= 0; }
    public static boolean c(Long value) { return value >= 0; }
    public static boolean f(Long value) { return value >= 0; }
}
