/*
 * The OK-button handler of a MessageDialog: runs the onConfirm callback when one is set, then
 * posts a dismiss task to the main thread 100 ms later.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

import app.dialogs.MessageDialog;
import app.dialogs.TextDialogDismissTask;
import input.TouchHandler;

/** MessageDialog's OK: tells its callback, then closes the dialog 100 ms later. */
public final class DialogHandler implements TouchHandler.TouchListener {
    public final MessageDialog dialog;

    public DialogHandler(MessageDialog dialog, int which) {
        this.dialog = dialog;
    }

    @Override
    public void onTouch() {
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }
        // Posted even when there is no callback, so the dialog always closes.
        new Handler(Looper.getMainLooper()).postDelayed(new TextDialogDismissTask(dialog), 100L);
    }
}
