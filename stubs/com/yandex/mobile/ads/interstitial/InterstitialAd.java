// Stand-in for the Yandex Mobile Ads SDK's InterstitialAd: shows nothing, reports shown and closed.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private InterstitialAdEventListener listener;

    InterstitialAd() {
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /** Reports shown, impression and dismissed, in that order, on the main looper. */
    public void show(Activity activity) {
        // The activity is ignored here, while the Yandex SDK shows the ad in it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdShown();
                listener.onAdImpression(null);
                listener.onAdDismissed();
            }
        });
    }
}
