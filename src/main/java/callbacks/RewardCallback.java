/*
 * A touch listener bound to one PercentDialog. On touch it tells the dialog's callback, if one is
 * set, about the cancel, then schedules the dialog's dismissal on the main looper.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;

import app.dialogs.PercentDialog;
import app.dialogs.PercentDialogDismissTask;
import input.TouchHandler;

/** PercentDialog's negative button: tells its callback, then closes the dialog 100 ms later. */
public final class RewardCallback implements TouchHandler.TouchListener {
    public final PercentDialog dialog;

    public RewardCallback(PercentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTouch() {
        if (dialog.callback != null) {
            dialog.callback.onCancel();
        }
        // The dismissal is posted rather than run here, so it always happens on the main thread
        // after the callback has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new PercentDialogDismissTask(dialog), 100L);
    }
}
