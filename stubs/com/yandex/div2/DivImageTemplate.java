// Stand-in for DivKit's com.yandex.div2.DivImageTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivImageTemplate {
    public static boolean E(List value) { return !value.isEmpty(); }
    public static boolean F(List value) { return !value.isEmpty(); }
    public static boolean j(List value) { return !value.isEmpty(); }
    public static boolean r(List value) { return !value.isEmpty(); }
    public static boolean v(List value) { return !value.isEmpty(); }
    public static boolean x(List value) { return !value.isEmpty(); }
    public static boolean z(List value) { return !value.isEmpty(); }
    public static boolean A(Long value) { return value >= 0; }
    public static boolean d(Long value) { return value >= 0; }
    public static boolean f(Long value) { return value >= 0; }
    public static boolean s(String value) { return !value.isEmpty(); }
}
