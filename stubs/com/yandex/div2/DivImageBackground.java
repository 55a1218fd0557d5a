// Stand-in for DivKit's com.yandex.div2.DivImageBackground: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivImageBackground {
    public static boolean b(Double value) { return value >= 0; }
}
