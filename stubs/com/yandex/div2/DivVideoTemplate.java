// Stand-in for DivKit's com.yandex.div2.DivVideoTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivVideoTemplate {
    public static boolean m(Double value) { return value >= 0; }
    public static boolean A(List value) { return !value.isEmpty(); }
    public static boolean B(List value) { return !value.isEmpty(); }
    public static boolean C(List value) { return !value.isEmpty(); }
    public static boolean H(List value) { return !value.isEmpty(); }
    public static boolean K(List value) { return !value.isEmpty(); }
    public static boolean e(List value) { return !value.isEmpty(); }
    public static boolean n(List value) { return !value.isEmpty(); }
    public static boolean q(List value) { return !value.isEmpty(); }
    public static boolean v(List value) { return !value.isEmpty(); }
    public static boolean x(List value) { return !value.isEmpty(); }
    public static boolean y(List value) { return !value.isEmpty(); }
    public static boolean z(List value) { return !value.isEmpty(); }
    public static boolean J(Long value) { return value >= 0; }
    public static boolean b(Long value) { return value >= 0; }
    public static boolean L(String value) { return !value.isEmpty(); }
    public static boolean p(String value) { return !value.isEmpty(); }
}
