// Stand-in for Google Mobile Ads' NativeAd: no content; reports its impression once a NativeAdView shows it.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private AdListener adListener;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Called when a view shows the ad: reports the impression once. */
    void recordImpression() {
        AdListener listener = adListener;
        // Cleared first: later views or a destroyed ad report nothing.
        adListener = null;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    public void destroy() {
        adListener = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
