/*
 * Implements two callbacks over one target object. As a consent-success listener it casts target
 * to an Activity and logs the consent status as a consent_status event. As a touch listener it
 * casts target to a ConfirmDialog, tells its callback about the cancel if one is set, then posts
 * the dialog's dismissal 100 ms later.
 */
package com.applovin.impl.privacy.a;

import android.app.Activity;
import android.os.Handler;

import app.dialogs.ConfirmDialog;
import app.dialogs.ConfirmDialogDismissTask;
import input.TouchHandler;
import listeners.DialogCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import util.ErrorReporter;

/**
 * A callback; b picks the role. 6: EnterActivity's consent update succeeded (target is the
 * activity): the consent status is logged (a form is needed only where consent is required).
 * 7: ConfirmDialog's negative button (target is the dialog): the callback hears the cancel, then the
 * dialog closes.
 */
public final class m_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener, TouchHandler.TouchListener {
    public final Object target;
    public final int b;

    public m_2(Object target, int b) {
        this.target = target;
        this.b = b;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Only the role that matches target's type can be used; calling the other throws
        // ClassCastException.
        ConsentInformation info = UserMessagingPlatform.getConsentInformation((Activity) target);
        ErrorReporter.logEvent("consent_status", String.valueOf(info.getConsentStatus()));
    }

    @Override
    public void onTouch() {
        ConfirmDialog dialog = (ConfirmDialog) target;
        DialogCallback callback = dialog.callback;
        if (callback != null) {
            callback.onCancel();
        }
        // new Handler() binds to the calling thread's looper, so onTouch must run on a looper
        // thread such as the main one.
        new Handler().postDelayed(new ConfirmDialogDismissTask(dialog), 100L);
    }
}
