/*
 * Click handler that logs the shop_open_from_main event and opens a PurchaseDialog for the
 * GalleryFragment's activity. Unlike MoreAdsClickListener, it sets no result listener, so nothing
 * reacts to the dialog's outcome.
 */
package app.screens;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialogs.PurchaseDialog;
import util.ErrorReporter;

public final class ShopButtonClickListener implements View.OnClickListener {
    public final GalleryFragment fragment;

    public ShopButtonClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultTab = GalleryFragment.DEFAULT_TAB;
        Fragment fragment = this.fragment;
        fragment.getContext();
        ErrorReporter.logEvent("shop_open_from_main");
        new PurchaseDialog(fragment.getActivity()).show();
    }
}
