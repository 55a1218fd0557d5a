// Stand-in for DivKit's JsonTopologicalSorting: only the check its validator calls.
package com.yandex.div.internal.parser;

public final class JsonTopologicalSorting {
    private JsonTopologicalSorting() {
    }

    public static boolean b(String value) {
        return !value.isEmpty();
    }
}
