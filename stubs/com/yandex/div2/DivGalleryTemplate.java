// Stand-in for DivKit's com.yandex.div2.DivGalleryTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivGalleryTemplate {
    public static boolean x(Double value) { return value >= 0; }
    public static boolean f(List value) { return !value.isEmpty(); }
    public static boolean i(List value) { return !value.isEmpty(); }
    public static boolean u(List value) { return !value.isEmpty(); }
    public static boolean v(List value) { return !value.isEmpty(); }
    public static boolean c(Long value) { return value >= 0; }
    public static boolean k(Long value) { return value >= 0; }
    public static boolean t(Long value) { return value >= 0; }
    public static boolean q(String value) { return !value.isEmpty(); }
}
