// Stand-in for DivKit's com.yandex.div2.DivContainerTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivContainerTemplate {
    public static boolean j(List value) { return !value.isEmpty(); }
    public static boolean p(List value) { return !value.isEmpty(); }
    public static boolean v(List value) { return !value.isEmpty(); }
    public static boolean n(String value) { return !value.isEmpty(); }
}
