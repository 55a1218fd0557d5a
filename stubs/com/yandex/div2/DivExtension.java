// Stand-in for DivKit's com.yandex.div2.DivExtension: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivExtension {
    public static boolean b(String value) { return !value.isEmpty(); }
}
