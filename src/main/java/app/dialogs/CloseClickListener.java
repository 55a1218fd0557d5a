/*
 * Every click on the view it is attached to hands the held BannerDialog to that static close
 * routine; the clicked view itself is ignored.
 */
package app.dialogs;

import android.view.View;

/**
 * Close listener; the handling is in BannerDialog.dismissDialog.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final BannerDialog dialog;

    public CloseClickListener(BannerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BannerDialog.dismissDialog(dialog);
    }
}
