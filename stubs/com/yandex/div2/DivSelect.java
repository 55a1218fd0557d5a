// Stand-in for DivKit's com.yandex.div2.DivSelect: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivSelect {
    public static boolean g(List value) { return !value.isEmpty(); }
    public static boolean l(List value) { return !value.isEmpty(); }
    public static boolean w(List value) { return !value.isEmpty(); }
    public static boolean c(Long value) { return value >= 0; }
    public static boolean f(Long value) { return value >= 0; }
    public static boolean h(String value) { return !value.isEmpty(); }
    public static boolean i(String value) { return !value.isEmpty(); }
    public static boolean x(String value) { return !value.isEmpty(); }
}
