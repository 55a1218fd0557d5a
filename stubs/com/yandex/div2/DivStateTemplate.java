// Stand-in for DivKit's com.yandex.div2.DivStateTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivStateTemplate {
    public static boolean h(Double value) { return value >= 0; }
    public static boolean e(List value) { return !value.isEmpty(); }
    public static boolean g(List value) { return !value.isEmpty(); }
    public static boolean m(List value) { return !value.isEmpty(); }
    public static boolean q(List value) { return !value.isEmpty(); }
    public static boolean r(List value) { return !value.isEmpty(); }
    public static boolean w(List value) { return !value.isEmpty(); }
    public static boolean a(Long value) { return value >= 0; }
    public static boolean f(Long value) { return value >= 0; }
    public static boolean c(String value) { return !value.isEmpty(); }

    public static final class StateTemplate {
        public static boolean a(List value) { return !value.isEmpty(); }
    }
}
