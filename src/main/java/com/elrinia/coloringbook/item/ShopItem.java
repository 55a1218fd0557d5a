/*
 * A mutable catalogue entry with public fields and no checks; the nested Asset says what, and how
 * many, a purchase of sku grants.
 */
package com.elrinia.coloringbook.item;

/** A product of the shop catalogue: type 1 hints pack, 2 ad removal. */
public class ShopItem {
    public int type;
    public String sku;
    /** Percent off, when any. */
    public int discount;
    public Asset asset;

    /** What the product gives: type 1 hints, quantity of them. */
    public static class Asset {
        public int type;
        public int quantity;
    }
}
