// Stand-in for DivKit's StoredValueProvider (stored values by name).
package com.yandex.div.evaluable;

public interface StoredValueProvider {
    Object a(String name);
}
