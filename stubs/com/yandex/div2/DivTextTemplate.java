// Stand-in for DivKit's com.yandex.div2.DivTextTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivTextTemplate {
    public static boolean B(Double value) { return value >= 0; }
    public static boolean A(List value) { return !value.isEmpty(); }
    public static boolean D(List value) { return !value.isEmpty(); }
    public static boolean G(List value) { return !value.isEmpty(); }
    public static boolean O(List value) { return !value.isEmpty(); }
    public static boolean R(List value) { return !value.isEmpty(); }
    public static boolean e(List value) { return !value.isEmpty(); }
    public static boolean i(List value) { return !value.isEmpty(); }
    public static boolean l(List value) { return !value.isEmpty(); }
    public static boolean o(List value) { return !value.isEmpty(); }
    public static boolean t(List value) { return !value.isEmpty(); }
    public static boolean c(Long value) { return value >= 0; }
    public static boolean d(Long value) { return value >= 0; }
    public static boolean g(Long value) { return value >= 0; }
    public static boolean s(Long value) { return value >= 0; }
    public static boolean z(Long value) { return value >= 0; }
    public static boolean M(String value) { return !value.isEmpty(); }
    public static boolean N(String value) { return !value.isEmpty(); }
    public static boolean f(String value) { return !value.isEmpty(); }
    public static boolean y(String value) { return !value.isEmpty(); }

    public static final class EllipsisTemplate {
        public static boolean a(List value) { return !value.isEmpty(); }
        public static boolean f(List value) { return !value.isEmpty(); }
        public static boolean g(List value) { return !value.isEmpty(); }
        public static boolean h(List value) { return !value.isEmpty(); }
    }

    public static final class RangeTemplate {
        public static boolean n(List value) { return !value.isEmpty(); }
        public static boolean b(Long value) { return value >= 0; }
        public static boolean c(Long value) { return value >= 0; }
        public static boolean e(Long value) { return value >= 0; }
        public static boolean k(Long value) { return value >= 0; }
        public static boolean m(Long value) { return value >= 0; }
        public static boolean h(String value) { return !value.isEmpty(); }
    }
}
