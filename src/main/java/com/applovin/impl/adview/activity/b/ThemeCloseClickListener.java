/*
 * A click listener that casts target to ThemeDetailDialog and dismisses it. Any other target type
 * throws ClassCastException on click.
 */
package com.applovin.impl.adview.activity.b;

import android.view.View;

import app.screens.ThemeDetailDialog;

/** ThemeDetailDialog's close button, built as ThemeCloseClickListener(dialog, 2): dismisses the dialog. */
public final class ThemeCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int arg;

    public ThemeCloseClickListener(Object target, int arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        ((ThemeDetailDialog) target).dismiss();
    }
}
