/*
 * Callback that tells a host when a native ad has been queued and when one records an impression.
 */
package app.nativead;

public interface NativeAdListener {
    void onAdLoaded();

    void onAdImpression();
}
