/*
 * Click listener for the mosaic colors row in SettingsFragment. Each click opens a
 * ColorPickerDialog and gives it a Listener that holds this object, and through this object's
 * settings field, the fragment.
 */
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
        // Each click builds a new ColorPickerDialog.
        new ColorPickerDialog(this.settings.getActivity(), new Listener(this)).show();
    }

    /** Lets ColorPickerDialog reach the settings preview, settings.shadingView. */
    public static final class Listener implements ColorPickerDialog.ColorSelectionListener {
        /**
         * Back-reference to the click listener that created this Listener.
         */
        public final ShowTipsClickListener screen;

        public Listener(ShowTipsClickListener screen) {
            this.screen = screen;
        }
    }
}
