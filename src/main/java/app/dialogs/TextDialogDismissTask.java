/*
 * Runnable that dismisses a MessageDialog when run, which also clears that dialog's views and
 * callback.
 */
package app.dialogs;

import androidx.annotation.NonNull;

public final class TextDialogDismissTask implements Runnable {
    @NonNull
    public final MessageDialog dialog;

    public TextDialogDismissTask(@NonNull MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
