// Stand-in for DivKit's com.yandex.div2.DivSeparator: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivSeparator {
    public static boolean h(Double value) { return value >= 0; }
    public static boolean o(Double value) { return value >= 0; }
    public static boolean e(List value) { return !value.isEmpty(); }
    public static boolean k(List value) { return !value.isEmpty(); }
    public static boolean p(List value) { return !value.isEmpty(); }
}
