package app.screens;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollingHorizontalLayoutManagerTwo extends LinearLayoutManager {
    public NonScrollingHorizontalLayoutManagerTwo(Context context) {
        super(context);
    }

    /**
     * Blocks vertical scrolling only; horizontal scrolling still works.
     */
    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
