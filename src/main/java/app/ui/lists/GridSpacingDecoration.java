package app.ui.lists;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid with columns per row; an item's position against the column count picks its
 * top and bottom offsets.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
     public final int spacing;
     public final int columns;

     public GridSpacingDecoration(int i, int i2) {
        this.spacing = i;
        this.columns = i2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        // NO_POSITION (-1) is below any positive column count, so such a view gets the first-row
        // top.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int i = this.spacing;
        int i2 = this.columns;
        // First row gets double top spacing, last row a tall bottom margin
        if (childAdapterPosition < i2) {
            rect.top = i * 2;
        } else {
            rect.top = i;
        }
        rect.left = i;
        rect.right = i;
        // Items in the same row as the last item count as last row, e.g. 10 items in 3 columns:
        // position 9 only.
        if (childAdapterPosition / i2 == (recyclerView.getAdapter().getItemCount() - 1) / i2) {
            rect.bottom = i * 15;
        } else {
            rect.bottom = i;
        }
    }
}
