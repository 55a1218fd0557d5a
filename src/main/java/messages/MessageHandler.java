/*
 * The cancel-button handler of a MessageDialog: calls onCancel when a callback is set, then
 * dismisses the dialog on the main thread after 100 ms.
 */
package messages;

import android.os.Handler;
import android.os.Looper;

import app.dialogs.MessageDialog;
import app.dialogs.TextDialogDismissTask;
import input.TouchHandler;

/** MessageDialog's cancel: tells its callback, then closes the dialog 100 ms later. */
public final class MessageHandler implements TouchHandler.TouchListener {
    public final MessageDialog dialog;

    public MessageHandler(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTouch() {
        if (dialog.callback != null) {
            dialog.callback.onCancel();
        }
        // Runs even without a callback, so the dialog always closes.
        new Handler(Looper.getMainLooper()).postDelayed(new TextDialogDismissTask(dialog), 100L);
    }
}
