// Stand-in for DivKit's ValueValidator (a property value check): DivKit is not rebuilt here.
package com.yandex.div.internal.parser;

public interface ValueValidator {
    boolean isValid(Object value);
}
