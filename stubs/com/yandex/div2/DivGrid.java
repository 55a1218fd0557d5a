// Stand-in for DivKit's com.yandex.div2.DivGrid: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivGrid {
    public static boolean b(List value) { return !value.isEmpty(); }
    public static boolean e(List value) { return !value.isEmpty(); }
    public static boolean q(List value) { return !value.isEmpty(); }
    public static boolean i(Long value) { return value >= 0; }
    public static boolean k(Long value) { return value >= 0; }
    public static boolean p(Long value) { return value >= 0; }
    public static boolean n(String value) { return !value.isEmpty(); }
}
