/*
 * Runnable that dismisses a ConfirmDialog when run, which also clears that dialog's buttons and
 * callback.
 */
package app.dialogs;

public final class ConfirmDialogDismissTask implements Runnable {

    public final ConfirmDialog dialog;

    public ConfirmDialogDismissTask(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
