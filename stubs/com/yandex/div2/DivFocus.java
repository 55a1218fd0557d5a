// Stand-in for DivKit's com.yandex.div2.DivFocus: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivFocus {
    public static boolean a(List value) { return !value.isEmpty(); }

    public static final class NextFocusIds {
        public static boolean e(String value) { return !value.isEmpty(); }
        public static boolean g(String value) { return !value.isEmpty(); }
        public static boolean j(String value) { return !value.isEmpty(); }
    }
}
