// Stand-in for DivKit's ListValidator (a list property check): DivKit is not rebuilt here.
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator {
    boolean isValid(List list);
}
