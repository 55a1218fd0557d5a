package app.screens;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialogs.PurchaseDialog;
import util.ErrorReporter;

public final class ShopButtonClickListener implements View.OnClickListener {
    public final MoreFragment2 fragment;

    public ShopButtonClickListener(MoreFragment2 MoreFragment2) {
        this.fragment = MoreFragment2;
    }

    @Override
    public final void onClick(View view) {
        int defaultTab = MoreFragment2.DEFAULT_TAB;
        Fragment fragment = this.fragment;
        fragment.getContext();
        ErrorReporter.logEvent("shop_open_from_main");
        new PurchaseDialog(fragment.getActivity()).show();
    }
}
