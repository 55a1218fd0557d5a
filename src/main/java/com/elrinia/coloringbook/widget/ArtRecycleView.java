/*
 * A RecyclerView that swaps with an empty view: an observer on the current adapter calls showEmpty
 * whenever items change, and setAdapter and setEmptyView call it too, so visibility comes out
 * right whichever is set first.
 */
package com.elrinia.coloringbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that shows its empty view instead of itself while its adapter has no items. */
public class ArtRecycleView extends RecyclerView {
    private View emptyView;
    /**
     * Only these three callbacks can change the item count; range changes and moves leave it the
     * same.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            showEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showEmpty();
        }
    };

    public ArtRecycleView(Context context) {
        super(context);
    }

    public ArtRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Detaches from the old adapter first, so a replaced adapter no longer toggles this view.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        showEmpty();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        showEmpty();
    }

    private void showEmpty() {
        if (emptyView == null) {
            return;
        }
        // Having no adapter counts as empty.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        // Exactly one of the two views is visible at a time; without an empty view, nothing is
        // changed.
        setVisibility(empty ? GONE : VISIBLE);
    }
}
