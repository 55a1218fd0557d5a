// Stand-in for DivKit's com.yandex.div2.DivPagerTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivPagerTemplate {
    public static boolean d(List value) { return !value.isEmpty(); }
    public static boolean l(List value) { return !value.isEmpty(); }
    public static boolean o(List value) { return !value.isEmpty(); }
    public static boolean p(List value) { return !value.isEmpty(); }
    public static boolean s(List value) { return !value.isEmpty(); }
    public static boolean u(List value) { return !value.isEmpty(); }
    public static boolean h(Long value) { return value >= 0; }
    public static boolean r(Long value) { return value >= 0; }
}
