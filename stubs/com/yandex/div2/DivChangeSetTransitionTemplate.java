// Stand-in for DivKit's com.yandex.div2.DivChangeSetTransitionTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivChangeSetTransitionTemplate {
    public static boolean b(List value) { return !value.isEmpty(); }
}
