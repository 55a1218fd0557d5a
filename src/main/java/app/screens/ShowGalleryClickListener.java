/*
 * Click listener for the remove-ads row in SettingsFragment; each click builds and shows a new
 * PurchaseDialog on the fragment's activity.
 */
package app.screens;

import android.view.View;

import app.dialogs.PurchaseDialog;

public final class ShowGalleryClickListener implements View.OnClickListener {
    public final SettingsFragment settings;

    public ShowGalleryClickListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        new PurchaseDialog(this.settings.getActivity()).show();
    }
}
