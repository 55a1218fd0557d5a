// Stand-in for DivKit's com.yandex.div2.DivFocusTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivFocusTemplate {
    public static boolean b(List value) { return !value.isEmpty(); }

    public static final class NextFocusIdsTemplate {
        public static boolean a(String value) { return !value.isEmpty(); }
        public static boolean b(String value) { return !value.isEmpty(); }
        public static boolean e(String value) { return !value.isEmpty(); }
        public static boolean g(String value) { return !value.isEmpty(); }
    }
}
