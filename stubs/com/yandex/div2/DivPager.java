// Stand-in for DivKit's com.yandex.div2.DivPager: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivPager {
    public static boolean l(List value) { return !value.isEmpty(); }
    public static boolean r(List value) { return !value.isEmpty(); }
    public static boolean c(Long value) { return value >= 0; }
    public static boolean k(Long value) { return value >= 0; }
    public static boolean f(String value) { return !value.isEmpty(); }
}
