/*
 * Close-button handler set in MoreAppsDialog.show(); every click goes through the static
 * dismissFromListener, which calls dismiss().
 */
package app.dialogs;

import android.view.View;

public final class MoreAppsDismissClickListener implements View.OnClickListener {

    public final MoreAppsDialog dialog;

    public MoreAppsDismissClickListener(MoreAppsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MoreAppsDialog.dismissFromListener(dialog);
    }
}
