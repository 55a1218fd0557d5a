/*
 * Keeps process-wide pools of loaded Yandex ads in static fields and starts their loads. Each load
 * call makes its own loader or view, with a listener that adds the result to a pool on success and
 * schedules another load on failure. showInterstitialAd takes the lowest-ordered interstitial out
 * of its pool and shows it. It then loads the same unit again after a dismissal or a failed show.
 * This class never takes banners or rewarded ads back out of their pools.
 */
package android.coloring.game.monetize.yandex;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nativead.NativeAdListener;

import mediation.AdListener;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingDeque;

public final class YandexAds {
    /**
     * This raw list holds LoadedInterstitialAd entries, as the cast in showInterstitialAd expects.
     * Collections.sort uses their natural ordering, so entries must be mutually Comparable.
     */
    public static final ArrayList loadedInterstitialAds = new ArrayList<>();
    public static final LinkedBlockingDeque loadedRewardedAds = new LinkedBlockingDeque<>();

    public static final LinkedBlockingDeque loadedBanners = new LinkedBlockingDeque<>();
    public static boolean isInitialized = false;
    /** Set when the rewarded ad on screen grants its reward. */
    public static boolean rewardEarned;

    /*
    Loading a banner ad.
     */
    public static void loadBannerAd(Activity activity, final String adUnitId, NativeAdListener listener) {
        // Each call makes a new view, which is not attached to any layout here. It reaches callers
        // only through loadedBanners once loaded.
        BannerAdView mAdView = new BannerAdView(activity);
        mAdView.setAdUnitId(adUnitId);
        // fixedSize takes dp: a 320 × 20 dp banner.
        BannerAdSize adSize = BannerAdSize.fixedSize(activity, 320, 20);
        mAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The event listener keeps the activity and unit id so that a failed load can repeat this
        // whole method.
        mAdView.setBannerAdEventListener(new BannerEventListener(mAdView, listener, activity, adUnitId));
        mAdView.loadAd(adRequest);
    }

    public static void loadInterstitialAd(Activity activity, AdListener listener, String adUnitId) {
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(activity);
        // The loader is local. The load listener carries the activity, the caller's listener and
        // the unit id, so it can pool the ad or retry with the same arguments.
        interstitialAdLoader.setAdLoadListener(new YandexInterstitialLoadListener(activity, listener, adUnitId));
        interstitialAdLoader.loadAd(new AdRequestConfiguration.Builder(adUnitId).build());
    }

    /*
    Loading a rewarded ad.
     */
    public static void loadRewardedAd(Activity activity, AdListener listener, String adUnitId) {
        RewardedAdLoader adsLoader = new RewardedAdLoader(activity);
        adsLoader.setAdLoadListener(new YandexRewardedLoadListener(activity, listener, adUnitId));
        adsLoader.loadAd(new AdRequestConfiguration.Builder(adUnitId).build());
    }

    public static void showInterstitialAd(Activity activity, AdListener listener) {
        // This path calls listener without a null check, unlike the event callbacks below, so
        // callers must pass one. An empty pool starts no new load.
        if (loadedInterstitialAds.isEmpty()) {
            listener.onAdFailed(-1, "No loaded ad");
            return;
        }
        // Sorting first makes remove(0) return the smallest entry: with entries B and A where A
        // orders first, A is shown and B stays pooled. The entry leaves the pool before showing,
        // so a second call cannot pick it again.
        Collections.sort(loadedInterstitialAds);
        final LoadedInterstitialAd loaded = (LoadedInterstitialAd) loadedInterstitialAds.remove(0);

        InterstitialAd interstitialAd = loaded.interstitialAd;
        // A null ad, already removed from the pool, is reported as not loaded, and no reload is
        // scheduled.
        if (interstitialAd != null) {
            interstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override // com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
                public void onAdShown() {
                    if (listener != null) {
                        listener.onAdImpression(loaded.id);
                    }
                }

                @Override // com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
                public void onAdFailedToShow(@NonNull AdError adError) {
                    // The ad has left the pool: the caller hears of the failure and, as after a
                    // dismissal, a replacement is loaded.
                    if (listener != null) {
                        listener.onAdFailed(-1, "Ad failed to show");
                    }
                    // Reloads pass a null listener, so later results for this unit reach no
                    // caller, though failed loads still retry.
                    loadInterstitialAd(activity, null, loaded.id);
                }

                @Override // com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
                public void onAdDismissed() {
                    if (listener != null) {
                        listener.onAdClosed(1, loaded.id);
                    }
                    // Refills the pool after each dismissal with the unit the shown ad came from.
                    loadInterstitialAd(activity, null, loaded.id);
                }

                @Override // com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
                public void onAdClicked() {
                }

                @Override // com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
                public void onAdImpression(@Nullable ImpressionData impressionData) {
                }
            });

            // The ad is shown over the activity passed to this call, and the same activity is used
            // for the reloads above.
            interstitialAd.show(activity);
        } else {
            listener.onAdFailed(-1, "Ad not loaded");
        }
    }
}
