// Stand-in for DivKit's com.yandex.div2.DivTabs: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivTabs {
    public static boolean e(Double value) { return value >= 0; }
    public static boolean c(List value) { return !value.isEmpty(); }
    public static boolean j(List value) { return !value.isEmpty(); }
    public static boolean p(List value) { return !value.isEmpty(); }
    public static boolean q(List value) { return !value.isEmpty(); }
    public static boolean o(Long value) { return value >= 0; }
    public static boolean d(String value) { return !value.isEmpty(); }
    public static boolean r(String value) { return !value.isEmpty(); }

    public static final class Item {
        public static boolean a(String value) { return !value.isEmpty(); }
    }

    public static final class TabTitleStyle {
        public static boolean a(Long value) { return value >= 0; }
        public static boolean g(Long value) { return value >= 0; }
        public static boolean h(Long value) { return value >= 0; }
        public static boolean i(Long value) { return value >= 0; }
        public static boolean l(String value) { return !value.isEmpty(); }
    }
}
