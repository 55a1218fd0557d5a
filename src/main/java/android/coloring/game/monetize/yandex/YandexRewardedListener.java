/*
 * Bridges a shown Yandex rewarded ad to the mediation AdListener under one fixed unit id, which
 * every impression and close reports. The reward flag lives in YandexAds as shared static state:
 * onRewarded sets it and onAdDismissed reads it. A failure to show reports code -1 to the listener
 * and, unlike a dismissal, requests no new ad.
 */
package android.coloring.game.monetize.yandex;

import android.app.Activity;

import mediation.AdListener;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

/**
 * Events of a shown Yandex rewarded ad. It closes with 1 when the reward was earned, else 0, and
 * the next rewarded ad is loaded.
 */
public final class YandexRewardedListener implements RewardedAdEventListener {
    private static final String AD_UNIT_ID = "R-M-0000000-2";

    public final AdListener listener;
    public final Activity activity;
    public final RewardedAd rewardedAd;

    public YandexRewardedListener(AdListener listener, Activity activity, RewardedAd rewardedAd) {
        this.listener = listener;
        this.activity = activity;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdShown() {
        listener.onAdImpression(AD_UNIT_ID);
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        listener.onAdFailed(-1, "Ad failed to show");
    }

    @Override
    public void onAdDismissed() {
        listener.onAdClosed(YandexAds.rewardEarned ? 1 : 0, AD_UNIT_ID);
        // The close is reported before the reload is requested, and the reload passes null where a
        // listener would otherwise go.
        YandexAds.loadRewardedAd(activity, null, AD_UNIT_ID);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression(ImpressionData impressionData) {
    }

    @Override
    public void onRewarded(Reward reward) {
        YandexAds.rewardEarned = true;
    }
}
