/*
 * On each tap, opens a new cancelable WebDialog on the PolicyDialog's activity; the policy dialog
 * itself stays open underneath.
 */
package app.dialogs;

import android.view.View;

public final class OpenPolicyClickListener implements View.OnClickListener {

    public final PolicyDialog dialog;

    public OpenPolicyClickListener(PolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final WebDialog webDialog = new WebDialog(dialog.activity);

        webDialog.setCancelable(true);

        webDialog.show();
    }
}
