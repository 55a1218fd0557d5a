// Stand-in for DivKit's com.yandex.div2.UrlVariable: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class UrlVariable {
    public static boolean a(String value) { return !value.isEmpty(); }
    public static boolean b(String value) { return !value.isEmpty(); }
}
