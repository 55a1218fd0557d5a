package app.screens;

import app.shop.ShopCallback;

/**
 * Only holds the GalleryFragment reference; it adds no members of its own.
 */
public final class ShopFragmentListener implements ShopCallback {
    public final GalleryFragment fragment;

    public ShopFragmentListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }
}
