package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.dialogs.RateDialog;
import app.screens.SettingsFragment;

/** Settings row R.id.rate_us ("Rate us"), built as e_2(settings, 1): opens the rating dialog. */
public final class e_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public e_2(Object target, int arg) {
        this.a = target;
        this.b = arg;
    }

    @Override
    public final void onClick(View view) {
        new RateDialog(((SettingsFragment) this.a).getActivity()).show();
    }
}
