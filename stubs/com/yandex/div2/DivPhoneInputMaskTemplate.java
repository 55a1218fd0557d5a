// Stand-in for DivKit's com.yandex.div2.DivPhoneInputMaskTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

public final class DivPhoneInputMaskTemplate {
    public static boolean a(String value) { return !value.isEmpty(); }
}
