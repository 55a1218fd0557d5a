/*
 * Click handler that MoreFragment.loadData attaches to the remove-ads button. It shows a purchase
 * dialog and reaches back into the fragment to hide that button when the dialog reports result 1.
 */
package app.screens;

import android.view.View;

import app.analytics.Analytics;
import app.dialogs.BaseDialog;
import app.dialogs.PurchaseDialog;

public final class MoreAdsClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public MoreAdsClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the purchase dialog and logs the click. Result 1 hides the remove-ads button.
     */
    @Override
    public final void onClick(View view) {
        PurchaseDialog purchaseDialog = new PurchaseDialog(this.fragment.getActivity());
        purchaseDialog.listener = new BaseDialog.ResultCallback() {
            @Override
            public final void onResult(int i) {
                // Any other result code leaves the button visible. The analytics event below is
                // logged on every click, whatever the dialog later returns.
                if (i == 1) {
                    MoreAdsClickListener.this.fragment.removeAdsButton.setVisibility(View.GONE);
                }
            }
        };
        purchaseDialog.show();
        Analytics.instance.logEvent("more_ads_remove_click");
    }
}
