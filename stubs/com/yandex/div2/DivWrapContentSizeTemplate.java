// Stand-in for DivKit's com.yandex.div2.DivWrapContentSizeTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivWrapContentSizeTemplate {
    public static final class ConstraintSizeTemplate {
        public static boolean a(Long value) { return value >= 0; }
    }
}
