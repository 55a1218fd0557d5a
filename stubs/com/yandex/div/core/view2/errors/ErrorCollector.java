// Stand-in for DivKit's ErrorCollector: a type only.
package com.yandex.div.core.view2.errors;

public final class ErrorCollector {
}
