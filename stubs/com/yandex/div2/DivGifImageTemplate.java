// Stand-in for DivKit's com.yandex.div2.DivGifImageTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivGifImageTemplate {
    public static boolean d(Double value) { return value >= 0; }
    public static boolean o(Double value) { return value >= 0; }
    public static boolean C(List value) { return !value.isEmpty(); }
    public static boolean g(List value) { return !value.isEmpty(); }
    public static boolean t(List value) { return !value.isEmpty(); }
    public static boolean k(Long value) { return value >= 0; }
    public static boolean l(Long value) { return value >= 0; }
    public static boolean h(String value) { return !value.isEmpty(); }
    public static boolean x(String value) { return !value.isEmpty(); }
}
