// Stand-in for DivKit's com.yandex.div2.DivAccessibilityTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivAccessibilityTemplate {
    public static boolean d(String value) { return !value.isEmpty(); }
}
