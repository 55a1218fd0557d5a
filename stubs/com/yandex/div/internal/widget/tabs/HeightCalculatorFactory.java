// Stand-in for DivKit's HeightCalculatorFactory (tab card heights).
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public interface HeightCalculatorFactory {
    ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup viewGroup,
            MeasureTabHeightFn measureTabHeightFn, GetTabCountFn getTabCountFn);

    /**
     * This stub declares no method here, unlike DivKit, whose interface has one that measures a
     * tab's height.
     */
    interface MeasureTabHeightFn {
    }

    interface GetTabCountFn {
    }
}
