// Stand-in for DivKit's com.yandex.div2.DivDownloadCallbacksTemplate: only the property checks (R8-named) that the validator lambdas call.
package com.yandex.div2;

import java.util.List;

public final class DivDownloadCallbacksTemplate {
    public static boolean c(List value) { return !value.isEmpty(); }
}
