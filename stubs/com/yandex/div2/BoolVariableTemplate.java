// Stand-in for DivKit's com.yandex.div2.BoolVariableTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class BoolVariableTemplate {
    public static boolean b(String value) { return !value.isEmpty(); }
}
