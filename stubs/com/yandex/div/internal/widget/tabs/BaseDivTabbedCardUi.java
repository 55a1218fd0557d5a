// Stand-in for DivKit's BaseDivTabbedCardUi: only its Input type.
package com.yandex.div.internal.widget.tabs;

import java.util.List;

public final class BaseDivTabbedCardUi {
    private BaseDivTabbedCardUi() {
    }

    public interface Input {
        List getTabs();
    }
}
