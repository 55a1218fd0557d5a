/*
 * A click listener that builds a new RateDialog on the activity of the SettingsFragment passed as
 * target, so each click opens a fresh dialog.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.dialogs.RateDialog;
import app.screens.SettingsFragment;

/** Settings row R.id.rate_us ("Rate us"), built as RateUsClickListener(settings, 1): opens the rating dialog. */
public final class RateUsClickListener implements View.OnClickListener {
    public final Object target;
    public final int arg;

    public RateUsClickListener(Object target, int arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        // The cast requires target to be a SettingsFragment.
        new RateDialog(((SettingsFragment) this.target).getActivity()).show();
    }
}
