package app.screens;

import android.view.View;

import app.dialogs.ColorPickerDialog;

public final class ShowTipsClickListener implements View.OnClickListener {
    public final SettingsFragment settings;

    public ShowTipsClickListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }


    @Override
    public final void onClick(View view) {
        // The anonymous listener overrides nothing. Each click builds a new ColorPickerDialog.
        new ColorPickerDialog(this.settings.getActivity(), new ColorPickerDialog.Listener() {}).show();
    }
}
