/*
 * On click, opens a ConfirmDialog for the settings activity, with an empty DialogCallback wrapped
 * in a DialogListener.
 */
package app.screens;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.config.BuildFlags;
import app.dialogs.ConfirmDialog;
import app.prompts.DialogListener;

public final class ShowDialogClickListener implements View.OnClickListener
{
    public final SettingsFragment settings;

    public ShowDialogClickListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity fragmentActivity = settings.getActivity();
        DialogCallback callback = new DialogCallback();
        // The flag is set before the dialog is constructed, so anything that reads
        // BuildFlags.showDialog while the dialog is built or shown sees true.
        BuildFlags.showDialog = true;
        new ConfirmDialog(fragmentActivity, true, new DialogListener(fragmentActivity, callback)).show();
    }
}
