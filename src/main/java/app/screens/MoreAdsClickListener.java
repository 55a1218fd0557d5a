package app.screens;

import android.view.View;

import app.analytics.Analytics;
import app.dialogs.BaseDialog;
import app.dialogs.PurchaseDialog;

public final class MoreAdsClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public MoreAdsClickListener(MoreFragment MoreFragment) {
        this.fragment = MoreFragment;
    }

    /**
     * Opens the purchase dialog and logs the click. Result 1 hides the remove-ads button (8 is
     * GONE).
     */
    @Override
    public final void onClick(View view) {
        PurchaseDialog PurchaseDialog = new PurchaseDialog(this.fragment.getActivity());
        PurchaseDialog.listener = new BaseDialog.ResultCallback() {
            @Override
            public final void onResult(int i) {
                if (i == 1) {
                    MoreAdsClickListener.this.fragment.removeAdsButton.setVisibility(View.GONE);
                }
            }
        };
        PurchaseDialog.show();
        Analytics.instance.logEvent("more_ads_remove_click");
    }
}
