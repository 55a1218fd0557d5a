/*
 * Receives the outcome of one interstitial load started by YandexAds.loadInterstitialAd. Success
 * wraps the ad with its unit id into the shared interstitial pool. Failure reports the SDK's code
 * and description, then requests the same unit again after 500 ms. The listener therefore hears
 * onAdFailed on every failed attempt until one succeeds.
 */
package android.coloring.game.monetize.yandex;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import mediation.AdListener;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

public final class YandexInterstitialLoadListener implements InterstitialAdLoadListener {
    public final String adUnitId;
    public final AdListener listener;
    public final Activity activity;

    public YandexInterstitialLoadListener(Activity activity, AdListener listener, String adUnitId) {
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.activity = activity;
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
        androidx.media.a_2.s("inter failed:" + adRequestError.getAdUnitId() + "," + adRequestError.getDescription());
        if (listener != null) {
            listener.onAdFailed(adRequestError.getCode(), adRequestError.getDescription());
        }

        // Retries have no limit. Each failure posts one more attempt on the looper of the thread
        // delivering this callback.
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                YandexAds.loadInterstitialAd(activity, listener, adUnitId);
            }
        }, 500);
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // The ad is pooled before the listener is told, so a listener calling showInterstitialAd
        // from onAdLoaded finds it there.
        YandexAds.loadedInterstitialAds.add(new LoadedInterstitialAd(adUnitId, interstitialAd));
        androidx.media.a_2.s("inter onAdLoaded:");
        if (listener != null) {
            listener.onAdLoaded(adUnitId);
        }
    }
}
