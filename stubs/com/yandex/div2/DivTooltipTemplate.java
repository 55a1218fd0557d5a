// Stand-in for DivKit's com.yandex.div2.DivTooltipTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivTooltipTemplate {
    public static boolean d(Long value) { return value >= 0; }
}
