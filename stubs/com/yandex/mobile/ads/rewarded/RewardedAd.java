// Stand-in for the Yandex Mobile Ads SDK's RewardedAd: shows nothing, reports shown, the reward, then closed.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class RewardedAd {
    private RewardedAdEventListener listener;

    RewardedAd() {
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    /** Reports shown, impression, the reward and dismissed, in that order, on the main looper. */
    public void show(Activity activity) {
        // The activity is ignored here, while the Yandex SDK shows the ad in it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdShown();
                listener.onAdImpression(null);
                listener.onRewarded(new Reward());
                listener.onAdDismissed();
            }
        });
    }
}
