/*
 * Handles the result of one rewarded-ad load. A loaded ad goes into YandexAds.loadedRewardedAds
 * and the listener receives the unit id. A failure is reported, and the same unit is loaded again
 * after one second, with no limit.
 */
package android.coloring.game.monetize.yandex;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import mediation.AdListener;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

public final class YandexRewardedLoadListener implements RewardedAdLoadListener {
    public final String adUnitId;
    public final Activity activity;
    public final AdListener listener;

    public YandexRewardedLoadListener(Activity activity, AdListener listener, String adUnitId) {
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    @Override // com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
        if (listener != null) {
            // Failures are reported with code -1 rather than the SDK's error code; only the
            // description is passed on.
            listener.onAdFailed(-1, adRequestError.getDescription());
        }
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                YandexAds.loadRewardedAd(activity, listener, adUnitId);
            }
        }, 1000);
    }

    @Override // com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // Only the ad object is pooled, without its unit id, so pooled rewarded ads cannot be told
        // apart by unit.
        YandexAds.loadedRewardedAds.add(rewardedAd);
        if (listener != null) {
            listener.onAdLoaded(adUnitId);
        }
    }
}
