// Stand-in for Flurry's revenue BillingManager (its R8-renamed product-details callback): tracks nothing.
package com.flurry.android.common.revenue;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class BillingManager {
    private BillingManager() {
    }

    public static void c(ProductsDetailsCallback callback, BillingResult billingResult, List list) {
    }
}
