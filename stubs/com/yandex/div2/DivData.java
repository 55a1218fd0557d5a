// Stand-in for DivKit's com.yandex.div2.DivData: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivData {
    public static boolean e(List value) { return !value.isEmpty(); }
    public static boolean f(String value) { return !value.isEmpty(); }
}
