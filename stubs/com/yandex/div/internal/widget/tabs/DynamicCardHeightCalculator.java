// Stand-in for DivKit's DynamicCardHeightCalculator: DivKit is not rebuilt here.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public final class DynamicCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    /**
     * The arguments are dropped in this stub, unlike DivKit, whose calculator keeps them to
     * measure tab heights.
     */
    public DynamicCardHeightCalculator(ViewGroup viewGroup, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn,
            HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
    }
}
