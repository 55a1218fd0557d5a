/*
 * A linear smooth scroller whose speed is fixed at 150 ms per inch on every screen density.
 */
package com.elrinia.coloringbook.animator;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedScroller extends LinearSmoothScroller {


    public SpeedScroller(Context context) {

        super(context);
    }

    /**
     * Dividing by densityDpi turns ms per inch into ms per pixel; at 480 dpi this gives 150 / 480
     * = 0.3125 ms per pixel.
     */
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics metrics) {

        /*
        Controls the speed in ms/inch
         */
        return 150f / metrics.densityDpi;
    }
}
