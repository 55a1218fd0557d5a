/*
 * A horizontal, non-reversed linear layout manager whose smooth scrolls go through SpeedScroller,
 * so they run at its fixed speed.
 */
package com.elrinia.coloringbook.animator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {


    public SmoothScrollLayoutManager(Context context) {

        super(context, HORIZONTAL, false);
    }

    public SmoothScrollLayoutManager(Context context, AttributeSet attrs,
                               int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                             int position) {

        // A negative position returns without starting any scroll.
        if (position < 0)
            return ;
        RecyclerView.SmoothScroller linearSmoothScroller
                = new SpeedScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
