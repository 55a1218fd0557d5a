// Stand-in for DivKit's com.yandex.div2.DivIndicator: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivIndicator {
    public static boolean m(Double value) { return value >= 0; }
    public static boolean o(Double value) { return value >= 0; }
    public static boolean a(List value) { return !value.isEmpty(); }
    public static boolean i(List value) { return !value.isEmpty(); }
    public static boolean n(List value) { return !value.isEmpty(); }
}
