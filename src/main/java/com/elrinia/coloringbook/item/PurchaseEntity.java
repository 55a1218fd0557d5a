/*
 * An immutable billing message: a code saying what happened and an optional payload whose type
 * depends on the code, so readers cast params according to the code.
 */
package com.elrinia.coloringbook.item;

/**
 * A billing answer posted on the event bus: 1 no product, 2 products (params: the SkuDetails
 * list), 3 purchases updated, 4 bought (params: PurchaseItem), 5 already owned.
 */
public class PurchaseEntity {
    private final int code;
    private final Object params;

    /**
     * For codes that carry no payload; params stays null.
     */
    public PurchaseEntity(int code) {
        this(code, null);
    }

    public PurchaseEntity(int code, Object params) {
        this.code = code;
        this.params = params;
    }

    public int getCode() {
        return code;
    }

    public Object getParams() {
        return params;
    }
}
