/*
 * Saves the auto-switch-color switch state to the "p_auto_switch_color" preference on every
 * change; SettingsFragment seeds the switch from that key with a default of true.
 */
package app.screens;

import android.widget.CompoundButton;

import util.Prefs;

public final class AutoSwitchColorListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment settings;

    public AutoSwitchColorListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Prefs.putBoolean(settings.getActivity(), "p_auto_switch_color", checked);
    }
}
