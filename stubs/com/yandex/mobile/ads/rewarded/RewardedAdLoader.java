// Stand-in for the Yandex Mobile Ads SDK's RewardedAdLoader: every load succeeds, no network.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public final class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    /** Reports a new ad loaded on the main looper. */
    public void loadAd(AdRequestConfiguration configuration) {
        // The configuration is ignored here, while the Yandex SDK uses its ad unit id to fetch an
        // ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(new RewardedAd());
            }
        });
    }
}
