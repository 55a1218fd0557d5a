// Stand-in for DivKit's com.yandex.div2.DivSlideTransitionTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivSlideTransitionTemplate {
    public static boolean a(Long value) { return value >= 0; }
    public static boolean d(Long value) { return value >= 0; }
}
