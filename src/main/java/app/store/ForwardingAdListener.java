/*
 * Passes close, failure and impression events straight to a delegate. On an impression it also
 * schedules another interstitial load for the same placement with a delay of 2000, so a
 * replacement is loaded after an ad has been seen.
 */
package app.store;

import android.app.Activity;

import mediation.AdListener;
import app.ads.AdManager;

public final class ForwardingAdListener extends AdListener {
    public final AdListener delegate;
    public final Activity activity;

    public ForwardingAdListener(Activity activity, AdListener delegate) {
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void onAdClosed(int adPlatform, String placement) {
        if (delegate != null) {
            delegate.onAdClosed(adPlatform, placement);
        }
    }

    @Override
    public void onAdFailed(int adPlatform, String placement) {
        if (delegate != null) {
            delegate.onAdFailed(adPlatform, placement);
        }
    }

    @Override
    public void onAdImpression(String placement) {
        if (delegate != null) {
            delegate.onAdImpression(placement);
            // The reload sits inside the null check, so with no delegate an impression schedules
            // nothing.
            AdManager.loadInterstitialDelayed(2000, activity, placement);
        }
    }
}
