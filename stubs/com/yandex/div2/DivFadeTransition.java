// Stand-in for DivKit's com.yandex.div2.DivFadeTransition: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivFadeTransition {
    public static boolean e(Double value) { return value >= 0; }
}
