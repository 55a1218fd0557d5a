package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.dialogs.WebDialog;
import app.screens.SettingsFragment;

/** Settings row R.id.privacy_policy ("Privacy policy"), built as f_2(settings, 1): opens the policy page. */
public final class f_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public f_2(Object target, int arg) {
        this.a = target;
        this.b = arg;
    }

    @Override
    public final void onClick(View view) {
        new WebDialog(((SettingsFragment) this.a).getActivity()).show();
    }
}
