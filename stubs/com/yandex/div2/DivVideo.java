// Stand-in for DivKit's com.yandex.div2.DivVideo: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivVideo {
    public static boolean w(Double value) { return value >= 0; }
    public static boolean b(List value) { return !value.isEmpty(); }
    public static boolean h(List value) { return !value.isEmpty(); }
    public static boolean s(List value) { return !value.isEmpty(); }
    public static boolean v(List value) { return !value.isEmpty(); }
    public static boolean f(Long value) { return value >= 0; }
    public static boolean p(Long value) { return value >= 0; }
    public static boolean y(Long value) { return value >= 0; }
    public static boolean l(String value) { return !value.isEmpty(); }
    public static boolean q(String value) { return !value.isEmpty(); }
    public static boolean t(String value) { return !value.isEmpty(); }
}
