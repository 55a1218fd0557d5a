// Stand-in for DivKit's com.yandex.div2.DivContainer: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivContainer {
    public static boolean f(Double value) { return value >= 0; }
    public static boolean r(List value) { return !value.isEmpty(); }
}
