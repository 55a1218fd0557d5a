/*
 * Wraps one NativeAdLoader as an AdProvider; the static instance field is null until a holder is
 * stored in it.
 */
package holders;

import app.nativead.AdProvider;
import app.nativead.NativeAdLoader;

/** Holds the app's one native-ad loader, made on first use. */
public final class NativeLoaderHolder {
    public static NativeLoaderHolder instance;

    public final AdProvider loader;

    /** type 1: Google native ads, the only kind the app loads. */
    public NativeLoaderHolder(int type) {
        this.loader = new NativeAdLoader();
    }
}
