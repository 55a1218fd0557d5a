// Stand-in for DivKit's com.yandex.div2.DivTabsTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivTabsTemplate {
    public static boolean b(Double value) { return value >= 0; }
    public static boolean c(List value) { return !value.isEmpty(); }
    public static boolean e(List value) { return !value.isEmpty(); }
    public static boolean g(List value) { return !value.isEmpty(); }
    public static boolean j(List value) { return !value.isEmpty(); }
    public static boolean k(List value) { return !value.isEmpty(); }
    public static boolean o(List value) { return !value.isEmpty(); }
    public static boolean r(List value) { return !value.isEmpty(); }
    public static boolean u(List value) { return !value.isEmpty(); }
    public static boolean h(Long value) { return value >= 0; }
    public static boolean q(Long value) { return value >= 0; }
    public static boolean z(Long value) { return value >= 0; }

    public static final class ItemTemplate {
        public static boolean a(String value) { return !value.isEmpty(); }
        public static boolean b(String value) { return !value.isEmpty(); }
    }

    public static final class TabTitleStyleTemplate {
        public static boolean a(Long value) { return value >= 0; }
        public static boolean b(Long value) { return value >= 0; }
        public static boolean f(Long value) { return value >= 0; }
        public static boolean h(Long value) { return value >= 0; }
        public static boolean j(Long value) { return value >= 0; }
        public static boolean l(Long value) { return value >= 0; }
        public static boolean e(String value) { return !value.isEmpty(); }
        public static boolean i(String value) { return !value.isEmpty(); }
    }
}
