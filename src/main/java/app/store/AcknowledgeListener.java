/*
 * Finishes a purchase that PurchaseManager sent for acknowledgement. On an OK response for a
 * purchase in the purchased state, it logs a pay_success analytics event with the sku. It then
 * posts state 4 through the manager, carrying the response code and the purchase. Any other
 * response, or a purchase not yet purchased, posts nothing.
 */
package app.store;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.elrinia.coloringbook.item.PurchaseItem;

import app.analytics.Analytics;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final PurchaseManager manager;
    public final Purchase purchase;
    public final String sku;

    public AcknowledgeListener(PurchaseManager manager, Purchase purchase, String sku) {
        this.manager = manager;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Analytics analytics = Analytics.instance;
            analytics.logEvent("pay_success", sku);
            // Because the guard above requires OK, the response code stored here is always OK.
            PurchaseItem obj = new PurchaseItem(billingResult.getResponseCode(), purchase);
            manager.postStateWithData(4, obj);
        }
    }
}
