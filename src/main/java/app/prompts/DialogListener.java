/*
 * Forwards each ConfirmDialog answer unchanged to the stored callback. Both methods call the
 * callback directly, so it must not be null; the activity is kept alongside it.
 */
package app.prompts;

import android.app.Activity;

import listeners.DialogCallback;

/** Passes a ConfirmDialog's answer on to the prompt's callback. */
public final class DialogListener implements DialogCallback {
    public final Activity activity;
    public final DialogContract.Callback callback;

    public DialogListener(Activity activity, DialogContract.Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        callback.onConfirm();
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }
}
