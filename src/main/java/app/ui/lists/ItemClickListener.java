package app.ui.lists;

import android.view.View;

import app.dialogs.BannerDialog;
import com.elrinia.coloringbook.item.CommonData;

/**
 * Builds and shows a new BannerDialog on every click, using the item's id and xtag and the
 * activity reached through the holder.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final CommonData item;
    public final ColorPickActivity.ActivityHolder dialog;

    public ItemClickListener(ColorPickActivity.ActivityHolder colorPickActivity, CommonData commonData) {
        this.dialog = colorPickActivity;
        this.item = commonData;
    }

    @Override
    public final void onClick(View view) {
        new BannerDialog(dialog.activity.activity,
                item.getItemId(),
                item.getXtag())
                .show();
    }
}
