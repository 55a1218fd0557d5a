// Stand-in for DivKit's ViewPagerFixedSizeLayout: only its HeightCalculator type.
package com.yandex.div.internal.widget.tabs;

public final class ViewPagerFixedSizeLayout {
    private ViewPagerFixedSizeLayout() {
    }

    /**
     * This stub's interface is empty, unlike DivKit's, which declares the height-measuring methods
     * the layout calls.
     */
    public interface HeightCalculator {
    }
}
