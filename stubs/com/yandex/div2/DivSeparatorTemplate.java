// Stand-in for DivKit's com.yandex.div2.DivSeparatorTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivSeparatorTemplate {
    public static boolean A(List value) { return !value.isEmpty(); }
    public static boolean B(List value) { return !value.isEmpty(); }
    public static boolean e(List value) { return !value.isEmpty(); }
    public static boolean h(List value) { return !value.isEmpty(); }
    public static boolean m(List value) { return !value.isEmpty(); }
    public static boolean v(List value) { return !value.isEmpty(); }
    public static boolean z(List value) { return !value.isEmpty(); }
    public static boolean j(Long value) { return value >= 0; }
    public static boolean g(String value) { return !value.isEmpty(); }
}
