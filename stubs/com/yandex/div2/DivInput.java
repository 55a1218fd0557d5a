// Stand-in for DivKit's com.yandex.div2.DivInput: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivInput {
    public static boolean A(List value) { return !value.isEmpty(); }
    public static boolean g(List value) { return !value.isEmpty(); }
    public static boolean y(List value) { return !value.isEmpty(); }
    public static boolean b(Long value) { return value >= 0; }
    public static boolean e(Long value) { return value >= 0; }
    public static boolean m(Long value) { return value >= 0; }
    public static boolean B(String value) { return !value.isEmpty(); }
    public static boolean f(String value) { return !value.isEmpty(); }
    public static boolean p(String value) { return !value.isEmpty(); }
}
