// Stand-in for DivKit's com.yandex.div2.DivSelectTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivSelectTemplate {
    public static boolean B(List value) { return !value.isEmpty(); }
    public static boolean D(List value) { return !value.isEmpty(); }
    public static boolean d(List value) { return !value.isEmpty(); }
    public static boolean i(List value) { return !value.isEmpty(); }
    public static boolean m(List value) { return !value.isEmpty(); }
    public static boolean H(Long value) { return value >= 0; }
    public static boolean a(Long value) { return value >= 0; }
    public static boolean z(Long value) { return value >= 0; }
    public static boolean E(String value) { return !value.isEmpty(); }
    public static boolean f(String value) { return !value.isEmpty(); }
    public static boolean g(String value) { return !value.isEmpty(); }
}
