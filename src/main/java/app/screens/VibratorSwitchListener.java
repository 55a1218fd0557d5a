/*
 * Writes the vibration switch state to the "p_vibrator_open" preference on every change;
 * SettingsFragment seeds the switch from that key with a default of true.
 */
package app.screens;

import android.widget.CompoundButton;

import util.Prefs;

public final class VibratorSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final SettingsFragment settings;

    public VibratorSwitchListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Prefs.putBoolean(settings.getActivity(), "p_vibrator_open", checked);
    }
}
