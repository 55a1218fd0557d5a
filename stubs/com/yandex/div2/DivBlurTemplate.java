// Stand-in for DivKit's com.yandex.div2.DivBlurTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivBlurTemplate {
    public static boolean a(Long value) { return value >= 0; }
}
