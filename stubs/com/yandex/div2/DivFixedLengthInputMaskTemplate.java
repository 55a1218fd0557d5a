// Stand-in for DivKit's com.yandex.div2.DivFixedLengthInputMaskTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivFixedLengthInputMaskTemplate {
    public static boolean a(List value) { return !value.isEmpty(); }

    public static final class PatternElementTemplate {
        public static boolean d(String value) { return !value.isEmpty(); }
    }
}
