/*
 * Runnable that dismisses a PercentDialog when run, which also nulls that dialog's buttons and
 * callback.
 */
package app.dialogs;

import androidx.annotation.NonNull;

public final class PercentDialogDismissTask implements Runnable {
    @NonNull
    public final PercentDialog dialog;

    public PercentDialogDismissTask(@NonNull PercentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
