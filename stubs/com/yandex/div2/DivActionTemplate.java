// Stand-in for DivKit's com.yandex.div2.DivActionTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivActionTemplate {
    public static boolean b(List value) { return !value.isEmpty(); }

    public static final class MenuItemTemplate {
        public static boolean d(List value) { return !value.isEmpty(); }
    }
}
