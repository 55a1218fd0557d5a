/*
 * GridLayoutManager that refuses vertical scrolling, so MoreFragment's theme grid never scrolls
 * vertically by itself.
 */
package app.screens;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NonScrollingGridLayoutManager extends GridLayoutManager {
    public NonScrollingGridLayoutManager(Context context, int i) {
        super(context, i);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
