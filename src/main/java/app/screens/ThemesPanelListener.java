/*
 * Theme selection listener that MoreFragment attaches to its ThemeAdapter. It only holds that
 * fragment and declares no methods of its own.
 */
package app.screens;

import app.ui.lists.ThemeAdapter;

public final class ThemesPanelListener implements ThemeAdapter.ThemeSelectionListener {
    public final MoreFragment fragment;

    public ThemesPanelListener(MoreFragment fragment) {
        this.fragment = fragment;
    }
}
