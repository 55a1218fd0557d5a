/*
 * A custom horizontal tab bar: callers fill items, then call createItems, which builds one
 * equal-width tab per item and selects the remembered index. A tap calls select, which records the
 * index, marks only that tab selected so the shared colour state list tints it, and then tells the
 * listener. The listener must be set before createItems to hear the first selection.
 */
package com.elrinia.coloringbook.tmbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import navigation.NavigationItem;

/** The home screen's bottom bar: one tab (icon over title) per item; a tap selects it. */
public class BottomNavigation extends LinearLayout {
    /**
     * Filled by callers before createItems; changes made afterwards have no effect until
     * createItems runs again.
     */
    public final ArrayList<NavigationItem> items = new ArrayList<>();
    private OnTabSelectedListener listener;
    /**
     * The selected tab's index, 0 until a tap; it survives createItems, so a rebuild reselects the
     * same position.
     */
    private int current;

    public enum TitleState { ALWAYS_SHOW }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds the tab views from items; the first tab is selected. */
    public void createItems() {
        // Removes the old tabs first, so calling this twice does not duplicate them.
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            NavigationItem item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.label.icon);
            TextView title = new TextView(getContext());
            title.setText(item.titleRes);
            title.setGravity(Gravity.CENTER);
            tab.addView(icon);
            tab.addView(title);
            // Copied to a final local so that each click lambda keeps its own index.
            final int position = i;
            tab.setOnClickListener(v -> select(position));
            // Width 0 with weight 1 splits the bar evenly: with four items, each tab gets a
            // quarter.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Fires the listener for the initial tab as well, so a listener set earlier receives the
        // current index on every build.
        select(current);
    }

    private void select(int position) {
        current = position;
        // One state list serves all tabs; setSelected on a tab passes to its icon and title, whose
        // tint and text colour then pick the matching state.
        ColorStateList colors = getResources().getColorStateList(com.elrinia.coloringbook.R.color.nav_tab, null);
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            tab.setSelected(i == position);
            ((ImageView) tab.getChildAt(0)).setImageTintList(colors);
            ((TextView) tab.getChildAt(1)).setTextColor(colors);
        }
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    public void setForceTint(boolean forceTint) {
    }

    public void setTitleState(TitleState titleState) {
    }

    public void setTranslucentNavigationEnabled(boolean enabled) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }
}
