/*
 * Handles the answer to consuming a purchase. When the consume succeeds and the purchase is in the
 * purchased state, it logs pay_success with the sku. For the sku "premium" it also calls g0_2.s
 * with the manager's application context. It then posts state 4 with the purchase to subscribers.
 * A failed consume or a purchase not yet purchased posts nothing.
 */
package app.store;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.elrinia.coloringbook.item.PurchaseItem;

import kotlinx.coroutines.g0_2;

import app.analytics.Analytics;

public final class ConsumeListener implements ConsumeResponseListener {
    public final PurchaseManager manager;
    public final Purchase purchase;
    public final String sku;

    public ConsumeListener(PurchaseManager manager, Purchase purchase, String sku) {
        this.manager = manager;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String s) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            PurchaseItem obj = new PurchaseItem(BillingClient.BillingResponseCode.OK, purchase);
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                Analytics analytics = Analytics.instance;
                analytics.logEvent("pay_success", sku);
                // This comparison is case-sensitive, unlike the case-insensitive sku routing in
                // PurchaseManager.
                if (sku.equals("premium")) {
                    g0_2.s(manager.context);
                }
                manager.postStateWithData(4, obj);
            }
        }
    }
}
