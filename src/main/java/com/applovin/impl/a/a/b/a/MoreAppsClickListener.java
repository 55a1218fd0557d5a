/*
 * A click listener that reads the shared MoreProvider list and opens a MoreAppsDialog for its
 * first entry. The dialog is hosted by the activity of the SettingsFragment given as target.
 */
package com.applovin.impl.a.a.b.a;

import android.view.View;

import com.elrinia.coloringbook.item.MoreData;
import com.elrinia.coloringbook.item.MoreProvider;

import java.util.List;

import app.dialogs.MoreAppsDialog;
import app.screens.SettingsFragment;

/**
 * Settings row R.id.more_apps ("More apps"), built as MoreAppsClickListener(settings, 2): shows the first of the other
 * apps the gallery page loaded into MoreProvider; nothing happens before that list is loaded.
 */
public final class MoreAppsClickListener implements View.OnClickListener {
    public final Object target;
    public final int arg;

    public MoreAppsClickListener(Object target, int arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        List<MoreData> apps = MoreProvider.getInstance().getMoreDataList();
        // A null or empty list means the list is not loaded yet, so the click does nothing.
        if (apps != null && !apps.isEmpty()) {
            // target must be a SettingsFragment, or this cast throws ClassCastException.
            new MoreAppsDialog(((SettingsFragment) this.target).getActivity(), apps.get(0)).show();
        }
    }
}
