/*
 * A touch listener bound to one PercentDialog. On touch it tells the dialog's callback, if one is
 * set, about the confirm, then schedules the dialog's dismissal on the main looper.
 */
package com.applovin.exoplayer2.a;

import android.os.Handler;
import android.os.Looper;

import app.dialogs.PercentDialog;
import app.dialogs.PercentDialogDismissTask;
import input.TouchHandler;

/** PercentDialog's positive button: tells its callback, then closes the dialog 100 ms later. */
public final class PercentConfirmListener implements TouchHandler.TouchListener {
    public final PercentDialog dialog;

    public PercentConfirmListener(PercentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTouch() {
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }
        // Because dismissal is posted to the main looper, it comes after onConfirm has returned,
        // whichever thread ran onTouch.
        new Handler(Looper.getMainLooper()).postDelayed(new PercentDialogDismissTask(dialog), 100L);
    }
}
