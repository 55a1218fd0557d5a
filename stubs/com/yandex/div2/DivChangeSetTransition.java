// Stand-in for DivKit's com.yandex.div2.DivChangeSetTransition: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivChangeSetTransition {
    public static boolean a(List value) { return !value.isEmpty(); }
}
