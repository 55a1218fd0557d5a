// Stand-in for DivKit's com.yandex.div2.DivMatchParentSizeTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivMatchParentSizeTemplate {
    public static boolean b(Double value) { return value >= 0; }
}
