package app.shop;

/** Listener of the gallery's promo pager (GridViewPager): the page that holds it. */
public interface ShopCallback {
}
