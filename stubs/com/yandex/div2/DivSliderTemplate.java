// Stand-in for DivKit's com.yandex.div2.DivSliderTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivSliderTemplate {
    public static boolean j(Double value) { return value >= 0; }
    public static boolean B(List value) { return !value.isEmpty(); }
    public static boolean b(List value) { return !value.isEmpty(); }
    public static boolean g(List value) { return !value.isEmpty(); }
    public static boolean m(List value) { return !value.isEmpty(); }
    public static boolean s(List value) { return !value.isEmpty(); }
    public static boolean d(Long value) { return value >= 0; }
    public static boolean f(String value) { return !value.isEmpty(); }
    public static boolean o(String value) { return !value.isEmpty(); }

    public static final class TextStyleTemplate {
        public static boolean b(Long value) { return value >= 0; }
    }
}
