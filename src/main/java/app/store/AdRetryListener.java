package app.store;

import android.app.Activity;

import app.ads.AdListener2;
import app.ads.AdManager;

/**
 * 加载广告 报错重新加载
 * 加载广告 重新加载
 */
public final class AdRetryListener extends AdListener2 {
    public final boolean enabled;
    public final Activity activity;
    public final String placement;

    public final AdListener2 delegate;

    public AdRetryListener(Activity activity, AdListener2 delegate, String placement) {
        this.enabled = true;
        this.activity = activity;
        this.placement = placement;
        this.delegate = delegate;
    }


    @Override
    public void onAdLoaded(int adPlatform, String placement) {
        if (delegate != null) {
            delegate.onAdLoaded(adPlatform, placement);
        }
        if (AdManager.adCallback != null) {
            AdManager.adCallback.onAdLoaded(adPlatform, placement);
            AdManager.lastShownTime = System.currentTimeMillis();
            AdManager.adCallback = null;
        }
        if (enabled) {
            AdManager.loadInterstitial(activity, delegate, placement);
        }
    }

    @Override
    public void onAdFailedToLoad(int adPlatform, String placement) {
        if (enabled && AdManager.loadCount <= 10) {
            ++AdManager.loadCount;
            AdManager.loadInterstitial(activity, delegate, this.placement);
        } else {
            if (delegate != null) {
                delegate.onAdFailedToLoad(adPlatform, placement);
            }
        }
    }

    @Override
    public void onAdClicked(String placement) {
        if (AdManager.adCallback != null) {
            AdManager.adCallback.onAdClicked(placement);
        }
    }

    @Override
    public void onAdClosed(String placement) {
        if (delegate != null) {
            delegate.onAdClosed(placement);
        }
    }
}
