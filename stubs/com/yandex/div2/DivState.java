// Stand-in for DivKit's com.yandex.div2.DivState: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivState {
    public static boolean c(Double value) { return value >= 0; }
    public static boolean f(Double value) { return value >= 0; }
    public static boolean g(List value) { return !value.isEmpty(); }
    public static boolean i(List value) { return !value.isEmpty(); }
    public static boolean m(List value) { return !value.isEmpty(); }
    public static boolean l(Long value) { return value >= 0; }

    public static final class State {
        public static boolean a(List value) { return !value.isEmpty(); }
    }
}
