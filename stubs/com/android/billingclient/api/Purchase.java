// Stand-in for Google Play Billing's Purchase: a purchase the stand-in client made.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public List<String> getSkus() {
        return Collections.singletonList(sku);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    /**
     * Always false here, even after acknowledgePurchase, unlike the library.
     */
    public boolean isAcknowledged() {
        return false;
    }

    public String getPurchaseToken() {
        return "token:" + sku;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
