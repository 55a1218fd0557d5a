// Stand-in for DivKit's com.yandex.div2.DivPercentageSizeTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivPercentageSizeTemplate {
    public static boolean a(Double value) { return value >= 0; }
}
