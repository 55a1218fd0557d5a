/*
 * Reloads an interstitial placement after a delay whenever loading fails. The retry counter is
 * AdManager.showCount, which every instance shares, and a successful load resets it.
 */
package app.store;

import android.app.Activity;

import mediation.AdListener;
import app.ads.AdManager;

/**
 * 加载广告 失败后重新加载
 * 加载广告 重新加载
 */
public final class AdReloadListener extends AdListener {
    public final boolean enabled;
    public final Activity activity;
    public final int delay;
    public final String placement;

    public AdReloadListener(int delay, Activity activity, String placement) {
        this.enabled = true;
        this.activity = activity;
        this.delay = delay;
        this.placement = placement;
    }

    @Override
    public void onAdFailed(int adPlatform, String placement) {
        // The check comes before the increment, so counts 0 through 10 each allow a reload. After
        // a reset, eleven failures in a row reload, and the twelfth stops. Reloads use the
        // placement given at construction.
        if (enabled && AdManager.showCount <= 10) {
            ++AdManager.showCount;
            AdManager.loadInterstitialDelayed(delay, activity, this.placement);
        }
    }

    @Override
    public void onAdLoaded(String placement) {
        AdManager.showCount = 0;
    }
}
