// Stand-in for DivKit's com.yandex.div2.DivAnimationTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivAnimationTemplate {
    public static boolean f(List value) { return !value.isEmpty(); }
    public static boolean e(Long value) { return value >= 0; }
}
