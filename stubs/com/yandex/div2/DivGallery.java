// Stand-in for DivKit's com.yandex.div2.DivGallery: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivGallery {
    public static boolean b(Double value) { return value >= 0; }
    public static boolean t(List value) { return !value.isEmpty(); }
    public static boolean f(Long value) { return value >= 0; }
    public static boolean l(Long value) { return value >= 0; }
    public static boolean r(Long value) { return value >= 0; }
    public static boolean u(Long value) { return value >= 0; }
    public static boolean e(String value) { return !value.isEmpty(); }
}
