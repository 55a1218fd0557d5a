// Stand-in for DivKit's com.yandex.div2.DivGifImage: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivGifImage {
    public static boolean k(List value) { return !value.isEmpty(); }
    public static boolean m(List value) { return !value.isEmpty(); }
    public static boolean s(List value) { return !value.isEmpty(); }
    public static boolean g(Long value) { return value >= 0; }
    public static boolean d(String value) { return !value.isEmpty(); }
    public static boolean o(String value) { return !value.isEmpty(); }
    public static boolean t(String value) { return !value.isEmpty(); }
}
