// Stand-in for DivKit's com.yandex.div2.DivCustomTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivCustomTemplate {
    public static boolean l(List value) { return !value.isEmpty(); }
    public static boolean p(List value) { return !value.isEmpty(); }
    public static boolean s(String value) { return !value.isEmpty(); }
}
