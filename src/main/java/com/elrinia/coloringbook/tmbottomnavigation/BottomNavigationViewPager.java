/*
 * A ViewPager that declines all touch: both handlers return false, so drags never turn pages and
 * only code such as setCurrentItem changes the page, while touches still reach the page's own
 * views.
 */
package com.elrinia.coloringbook.tmbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The home pages: switched by the bottom navigation only, never by swiping. */
public class BottomNavigationViewPager extends ViewPager {

    public BottomNavigationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
