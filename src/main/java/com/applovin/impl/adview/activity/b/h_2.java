package com.applovin.impl.adview.activity.b;

import android.view.View;

import app.screens.ThemeDetailDialog;

/** A click listener; b picks the role. 2: ThemeDetailDialog's close button dismisses it. */
public final class h_2 implements View.OnClickListener {
    public final Object target;
    public final int b;

    public h_2(Object target, int b) {
        this.target = target;
        this.b = b;
    }

    @Override
    public void onClick(View view) {
        ((ThemeDetailDialog) target).dismiss();
    }
}
