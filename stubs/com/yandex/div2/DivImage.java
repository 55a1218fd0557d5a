// Stand-in for DivKit's com.yandex.div2.DivImage: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivImage {
    public static boolean a(List value) { return !value.isEmpty(); }
    public static boolean o(List value) { return !value.isEmpty(); }
    public static boolean u(List value) { return !value.isEmpty(); }
    public static boolean e(Long value) { return value >= 0; }
    public static boolean p(String value) { return !value.isEmpty(); }
    public static boolean r(String value) { return !value.isEmpty(); }
    public static boolean t(String value) { return !value.isEmpty(); }
}
