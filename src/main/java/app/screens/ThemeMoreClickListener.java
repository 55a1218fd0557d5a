/*
 * On click, logs theme_more_click with the dialog's theme id, then asks StoreLauncher to open the
 * store page for that theme's package, tagged "themes". The theme is read from the owner at click
 * time.
 */
package app.screens;

import android.view.View;

import app.analytics.Analytics;
import app.util.StoreLauncher;

public final class ThemeMoreClickListener implements View.OnClickListener {
    public final ThemeDetailDialog owner;

    public ThemeMoreClickListener(final ThemeDetailDialog themeDetailDialog) {
        this.owner = themeDetailDialog;
    }


    @Override
    public final void onClick(final View view) {
        Analytics.instance.logEvent("theme_more_click", this.owner.theme.getId());
        StoreLauncher.openStore(this.owner.activity, this.owner.theme.getPackageName(), "themes");
    }
}
