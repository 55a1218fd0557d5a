package app.screens;

import android.widget.CompoundButton;

import util.Prefs;
import app.util.RefreshFlags;

public final class HideColoredSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final SettingsFragment settings;

    public HideColoredSwitchListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Key must match p_hide_colored_open as read by SettingsFragment, where it defaults to
        // false.
        Prefs.putBoolean(this.settings.getActivity(), "p_hide_colored_open", checked);
        // Both picture lists have to be redrawn with the new setting.
        // Code 1 is checked in GalleryFragment.onResume.
        RefreshFlags.markEvent(1);
        RefreshFlags.markEvent(2);
    }
}
