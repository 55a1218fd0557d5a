// Stand-in for DivKit's com.yandex.div2.DivVideoSourceTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivVideoSourceTemplate {
    public static final class ResolutionTemplate {
        public static boolean a(Long value) { return value >= 0; }
    }
}
