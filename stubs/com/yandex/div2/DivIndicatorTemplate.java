// Stand-in for DivKit's com.yandex.div2.DivIndicatorTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivIndicatorTemplate {
    public static boolean f(List value) { return !value.isEmpty(); }
    public static boolean g(List value) { return !value.isEmpty(); }
    public static boolean n(List value) { return !value.isEmpty(); }
    public static boolean w(List value) { return !value.isEmpty(); }
    public static boolean x(List value) { return !value.isEmpty(); }
    public static boolean v(Long value) { return value >= 0; }
    public static boolean d(String value) { return !value.isEmpty(); }
    public static boolean q(String value) { return !value.isEmpty(); }
}
