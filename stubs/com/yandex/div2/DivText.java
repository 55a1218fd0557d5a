// Stand-in for DivKit's com.yandex.div2.DivText: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivText {
    public static boolean a(Double value) { return value >= 0; }
    public static boolean A(List value) { return !value.isEmpty(); }
    public static boolean C(List value) { return !value.isEmpty(); }
    public static boolean c(List value) { return !value.isEmpty(); }
    public static boolean j(List value) { return !value.isEmpty(); }
    public static boolean F(Long value) { return value >= 0; }
    public static boolean b(Long value) { return value >= 0; }
    public static boolean h(Long value) { return value >= 0; }
    public static boolean k(Long value) { return value >= 0; }
    public static boolean o(Long value) { return value >= 0; }
    public static boolean s(Long value) { return value >= 0; }
    public static boolean u(Long value) { return value >= 0; }
    public static boolean v(Long value) { return value >= 0; }
    public static boolean z(Long value) { return value >= 0; }
    public static boolean B(String value) { return !value.isEmpty(); }
    public static boolean D(String value) { return !value.isEmpty(); }
    public static boolean t(String value) { return !value.isEmpty(); }

    public static final class Ellipsis {
        public static boolean b(List value) { return !value.isEmpty(); }
        public static boolean d(List value) { return !value.isEmpty(); }
        public static boolean e(String value) { return !value.isEmpty(); }
    }

    public static final class Image {
        public static boolean b(Long value) { return value >= 0; }
    }

    public static final class Range {
        public static boolean m(List value) { return !value.isEmpty(); }
        public static boolean a(Long value) { return value >= 0; }
        public static boolean b(Long value) { return value >= 0; }
        public static boolean l(Long value) { return value >= 0; }
        public static boolean h(String value) { return !value.isEmpty(); }
        public static boolean k(String value) { return !value.isEmpty(); }
    }
}
