// Stand-in for DivKit's com.yandex.div2.DivSlider: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivSlider {
    public static boolean q(Double value) { return value >= 0; }
    public static boolean k(List value) { return !value.isEmpty(); }
    public static boolean s(List value) { return !value.isEmpty(); }
    public static boolean i(Long value) { return value >= 0; }
    public static boolean b(String value) { return !value.isEmpty(); }
    public static boolean l(String value) { return !value.isEmpty(); }
}
