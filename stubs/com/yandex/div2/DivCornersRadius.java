// Stand-in for DivKit's com.yandex.div2.DivCornersRadius: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivCornersRadius {
    public static boolean d(Long value) { return value >= 0; }
    public static boolean e(Long value) { return value >= 0; }
}
