// Stand-in for DivKit's com.yandex.div2.DivGridTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivGridTemplate {
    public static boolean A(List value) { return !value.isEmpty(); }
    public static boolean c(List value) { return !value.isEmpty(); }
    public static boolean h(List value) { return !value.isEmpty(); }
    public static boolean p(List value) { return !value.isEmpty(); }
    public static boolean r(List value) { return !value.isEmpty(); }
    public static boolean s(List value) { return !value.isEmpty(); }
    public static boolean y(List value) { return !value.isEmpty(); }
    public static boolean v(Long value) { return value >= 0; }
    public static boolean w(String value) { return !value.isEmpty(); }
}
