/*
 * Accept handler for PolicyDialog: it logs the confirm event, stores 1 under "sp:privacy:show" in
 * prefs, then dismisses. Within PolicyDialog's own wiring, this is the only route that closes it.
 */
package app.dialogs;

import android.view.View;

import app.analytics.Analytics;
import util.Prefs;

public final class PolicyConfirmClickListener implements View.OnClickListener {

    public final PolicyDialog dialog;

    public PolicyConfirmClickListener(PolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Analytics.instance.logEvent("policy_page_confirm");

        final PolicyDialog dialog = this.dialog;
        Prefs.putInt(dialog.activity, "sp:privacy:show", 1);

        dialog.dismiss();
    }
}
