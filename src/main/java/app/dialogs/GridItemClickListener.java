/*
 * Tap handler for the MoreAppsDialog item row: it opens the store for the dialog's MoreData
 * package name with the source tag "grid", then dismisses the dialog.
 */
package app.dialogs;

import android.view.View;

import app.util.StoreLauncher;

public final class GridItemClickListener implements View.OnClickListener {
    public final MoreAppsDialog dialog;

    public GridItemClickListener(MoreAppsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final MoreAppsDialog dialog = this.dialog;
        final String pkgName = dialog.app.getPackageName();
        final String link = dialog.app.getLink();
        StoreLauncher.openStore(dialog.activity, pkgName, "grid");
        dialog.dismiss();
    }
}
