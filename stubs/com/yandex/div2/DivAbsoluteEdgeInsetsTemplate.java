// Stand-in for DivKit's com.yandex.div2.DivAbsoluteEdgeInsetsTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivAbsoluteEdgeInsetsTemplate {
    public static boolean c(Long value) { return value >= 0; }
}
