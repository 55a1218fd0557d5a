// Stand-in for DivKit's com.yandex.div2.DivInputTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivInputTemplate {
    public static boolean A(List value) { return !value.isEmpty(); }
    public static boolean b(List value) { return !value.isEmpty(); }
    public static boolean h(List value) { return !value.isEmpty(); }
    public static boolean B(Long value) { return value >= 0; }
    public static boolean e(Long value) { return value >= 0; }
    public static boolean p(Long value) { return value >= 0; }
    public static boolean C(String value) { return !value.isEmpty(); }
    public static boolean l(String value) { return !value.isEmpty(); }
    public static boolean n(String value) { return !value.isEmpty(); }
}
