/*
 * Connects to the Play Billing library and turns purchase results into EventBus posts of
 * PurchaseEntity state codes for subscribers. Every update first posts 3. Each successful purchase
 * is then routed by its first sku: vip and premium are acknowledged, and everything else is
 * consumed. The acknowledge or consume listener posts 4 with the purchase once that step succeeds.
 * Already-owned items post 5, and handleResponse posts 1 for a non-OK response.
 */
package app.store;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.elrinia.coloringbook.item.PurchaseEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class PurchaseManager {

    public static PurchaseManager instance;
    public BillingClient billingClient;
    public Context context;
    public final PurchasesUpdatedListener purchaseUpdateListener;

    public static void postState(final int code) {
        EventBus.getDefault().post(new PurchaseEntity(code));
    }

    public static void postStateWithData(final int code, Object data) {
        EventBus.getDefault().post(new PurchaseEntity(code, data));
    }

    /** A billing step that did not answer OK (the purchase flow was cancelled or failed) posts 1. */
    public static void handleResponse(final int step, final int responseCode) {
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            postState(1);
        }
    }

    public PurchaseManager(Context context) {
        // Keeping the application context rather than the one passed in avoids holding an Activity
        // for as long as this manager lives.
        this.context = context.getApplicationContext();
        // The listener field is already set here because instance initializers run before the
        // constructor body. enablePendingPurchases lets pending purchases arrive, and the
        // listeners then filter them by purchase state.
        billingClient = BillingClient.newBuilder(this.context).setListener(purchaseUpdateListener).enablePendingPurchases().build();
        billingClient.startConnection(new NoOpBillingStateListener());
    }

    {
        purchaseUpdateListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                int responseCode = billingResult.getResponseCode();
                // State 3 is posted on every update, before the response code is checked, so
                // failures and cancellations post it too.
                postState(3);
                if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {
                        // Null entries and purchases with no sku are skipped. Only the first sku
                        // of a purchase decides its route.
                        if (purchase == null || purchase.getSkus().isEmpty()) {
                            continue;
                        }
                        String skuId = purchase.getSkus().get(0);
                        // Matching ignores case, so "VIP" or "Premium" also take the acknowledge
                        // path.
                        if (skuId.equalsIgnoreCase("vip") ||
                                skuId.equalsIgnoreCase("premium")) {
                            // vip and premium are only acknowledged, not consumed.
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                                    && !purchase.isAcknowledged()) {
                                // Pending purchases and ones already acknowledged are skipped
                                // here, so they post no success.
                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                        AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                .build();
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgeListener(PurchaseManager.this, purchase, skuId));
                            }
                        } else {
                            // other skus are consumed
                            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                            // Consumption is not gated on purchase state; ConsumeListener checks
                            // the state only after the response arrives.
                            billingClient.consumeAsync(consumeParams, new ConsumeListener(PurchaseManager.this, purchase, skuId));
                        }
                    }
                } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    // Any other non-OK code produces only the earlier 3.
                    postState(5);
                }
            }
        };
    }
}
