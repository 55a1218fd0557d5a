// Stand-in for DivKit's DivTabsBinder: only the tab-list helper its callers use.
package com.yandex.div.core.view2.divs.tabs;

import java.util.List;

public final class DivTabsBinder {
    private DivTabsBinder() {
    }

    /** The tabs to show: the ones given. */
    public static List a(List tabs) {
        return tabs;
    }
}
