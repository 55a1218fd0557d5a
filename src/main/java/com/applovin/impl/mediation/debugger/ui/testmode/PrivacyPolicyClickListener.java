/*
 * A click listener that builds a new WebDialog on the activity of the SettingsFragment passed as
 * target, so each click opens a fresh dialog.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.dialogs.WebDialog;
import app.screens.SettingsFragment;

/** Settings row R.id.privacy_policy ("Privacy policy"), built as PrivacyPolicyClickListener(settings, 1): opens the policy page. */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Object target;
    public final int arg;

    public PrivacyPolicyClickListener(Object target, int arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        // The cast requires target to be a SettingsFragment.
        new WebDialog(((SettingsFragment) this.target).getActivity()).show();
    }
}
