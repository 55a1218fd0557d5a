// Stand-in for DivKit's com.yandex.div2.StrVariable: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class StrVariable {
    public static boolean a(String value) { return !value.isEmpty(); }
}
