package app.screens;

import app.shop.ShopCallback;

/**
 * Only holds the MoreFragment2 reference; it adds no members of its own.
 */
public final class ShopFragmentListener implements ShopCallback {
    public final MoreFragment2 fragment;

    public ShopFragmentListener(MoreFragment2 MoreFragment2) {
        this.fragment = MoreFragment2;
    }
}
