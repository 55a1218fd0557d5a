/*
 * An immutable pairing of a purchase result state with the Play Billing Purchase it belongs to,
 * carried as the payload of a code-4 PurchaseEntity.
 */
package com.elrinia.coloringbook.item;

import com.android.billingclient.api.Purchase;

/** A finished purchase: state 0 is OK. */
public class PurchaseItem {
    private final int state;
    private final Purchase purchase;

    public PurchaseItem(int state, Purchase purchase) {
        this.state = state;
        this.purchase = purchase;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public int getState() {
        return state;
    }
}
