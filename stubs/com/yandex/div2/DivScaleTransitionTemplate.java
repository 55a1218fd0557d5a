// Stand-in for DivKit's com.yandex.div2.DivScaleTransitionTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivScaleTransitionTemplate {
    public static boolean g(Double value) { return value >= 0; }
    public static boolean j(Double value) { return value >= 0; }
    public static boolean a(Long value) { return value >= 0; }
}
