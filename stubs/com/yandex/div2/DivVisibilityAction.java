// Stand-in for DivKit's com.yandex.div2.DivVisibilityAction: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivVisibilityAction {
    public static boolean a(Long value) { return value >= 0; }
    public static boolean b(Long value) { return value >= 0; }
    public static boolean g(Long value) { return value >= 0; }
    public static boolean c(String value) { return !value.isEmpty(); }
    public static boolean h(String value) { return !value.isEmpty(); }
}
