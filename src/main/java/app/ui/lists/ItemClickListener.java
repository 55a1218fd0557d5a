/*
 * Click handler for a picture grid cell that opens a BannerDialog on the adapter's activity for
 * the cell's item, passing its id and its getXtag value.
 */
package app.ui.lists;

import android.view.View;

import app.dialogs.BannerDialog;
import com.elrinia.coloringbook.item.CommonData;

public final class ItemClickListener implements View.OnClickListener {
    public final CommonData item;
    public final PictureGridAdapter.PictureHolder holder;

    public ItemClickListener(PictureGridAdapter.PictureHolder holder, CommonData commonData) {
        this.holder = holder;
        this.item = commonData;
    }

    @Override
    public final void onClick(View view) {
        new BannerDialog(holder.adapter.activity,
                item.getItemId(),
                item.getXtag())
                .show();
    }
}
