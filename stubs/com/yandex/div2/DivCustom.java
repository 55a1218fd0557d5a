// Stand-in for DivKit's com.yandex.div2.DivCustom: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivCustom {
    public static boolean g(List value) { return !value.isEmpty(); }
    public static boolean o(List value) { return !value.isEmpty(); }
    public static boolean b(Long value) { return value >= 0; }
}
