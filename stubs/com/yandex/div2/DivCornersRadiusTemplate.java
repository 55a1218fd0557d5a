// Stand-in for DivKit's com.yandex.div2.DivCornersRadiusTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivCornersRadiusTemplate {
    public static boolean c(Long value) { return value >= 0; }
    public static boolean h(Long value) { return value >= 0; }
}
