// Stand-in for DivKit's com.yandex.div2.DivVideoSource: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivVideoSource {
    public static final class Resolution {
        public static boolean a(Long value) { return value >= 0; }
        public static boolean c(Long value) { return value >= 0; }
        public static boolean d(Long value) { return value >= 0; }
    }
}
