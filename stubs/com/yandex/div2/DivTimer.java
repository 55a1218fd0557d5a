// Stand-in for DivKit's com.yandex.div2.DivTimer: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivTimer {
    public static boolean a(List value) { return !value.isEmpty(); }
    public static boolean e(List value) { return !value.isEmpty(); }
    public static boolean b(Long value) { return value >= 0; }
    public static boolean f(Long value) { return value >= 0; }
    public static boolean g(Long value) { return value >= 0; }
}
