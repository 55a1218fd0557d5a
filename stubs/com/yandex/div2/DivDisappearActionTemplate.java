// Stand-in for DivKit's com.yandex.div2.DivDisappearActionTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivDisappearActionTemplate {
    public static boolean h(Long value) { return value >= 0; }
    public static boolean f(String value) { return !value.isEmpty(); }
}
