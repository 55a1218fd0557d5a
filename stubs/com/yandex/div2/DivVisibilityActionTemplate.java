// Stand-in for DivKit's com.yandex.div2.DivVisibilityActionTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivVisibilityActionTemplate {
    public static boolean a(Long value) { return value >= 0; }
    public static boolean f(Long value) { return value >= 0; }
    public static boolean c(String value) { return !value.isEmpty(); }
}
