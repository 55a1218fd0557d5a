// Stand-in for DivKit's com.yandex.div2.DivFixedLengthInputMask: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivFixedLengthInputMask {
    public static final class PatternElement {
        public static boolean a(String value) { return !value.isEmpty(); }
        public static boolean b(String value) { return !value.isEmpty(); }
        public static boolean d(String value) { return !value.isEmpty(); }
    }
}
