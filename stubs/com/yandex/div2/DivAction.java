// Stand-in for DivKit's com.yandex.div2.DivAction: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivAction {
    public static boolean c(String value) { return !value.isEmpty(); }
}
