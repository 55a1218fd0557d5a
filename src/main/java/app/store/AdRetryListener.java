/*
 * Wraps a delegate around interstitial loading. It retries failed loads with a shared counter and
 * forwards results to the delegate. After a close it hands the event to AdManager's pending
 * callback and starts the next load.
 */
package app.store;

import android.app.Activity;

import mediation.AdListener;
import app.ads.AdManager;

/**
 * 加载广告 报错重新加载
 * 加载广告 重新加载
 */
public final class AdRetryListener extends AdListener {
    public final boolean enabled;
    public final Activity activity;
    public final String placement;

    public final AdListener delegate;

    public AdRetryListener(Activity activity, AdListener delegate, String placement) {
        this.enabled = true;
        this.activity = activity;
        this.placement = placement;
        this.delegate = delegate;
    }


    @Override
    public void onAdClosed(int adPlatform, String placement) {
        if (delegate != null) {
            delegate.onAdClosed(adPlatform, placement);
        }
        // The pending AdManager.adCallback hears this close only once: the show time is stamped
        // and the callback is cleared, so a later close does not reach it.
        if (AdManager.adCallback != null) {
            AdManager.adCallback.onAdClosed(adPlatform, placement);
            AdManager.lastShownTime = System.currentTimeMillis();
            AdManager.adCallback = null;
        }
        if (enabled) {
            // Loading again right after a close keeps an interstitial ready for the next show,
            // with the same delegate.
            AdManager.loadInterstitial(activity, delegate, placement);
        }
    }

    @Override
    public void onAdFailed(int adPlatform, String placement) {
        // Uses the shared AdManager.loadCount; counts 0 to 10 retry, so the twelfth failure in a
        // row since the last reset is the first one passed to the delegate.
        if (enabled && AdManager.loadCount <= 10) {
            ++AdManager.loadCount;
            AdManager.loadInterstitial(activity, delegate, this.placement);
        } else {
            if (delegate != null) {
                delegate.onAdFailed(adPlatform, placement);
            }
        }
    }

    @Override
    public void onAdImpression(String placement) {
        // Impressions go only to AdManager's pending callback, never to the delegate.
        if (AdManager.adCallback != null) {
            AdManager.adCallback.onAdImpression(placement);
        }
    }

    @Override
    public void onAdLoaded(String placement) {
        AdManager.loadCount = 0;
        if (delegate != null) {
            delegate.onAdLoaded(placement);
        }
    }
}
