package app.store;

import android.app.Activity;

import app.ads.AdListener2;
import app.ads.AdManager;

public final class ForwardingAdListener extends AdListener2 {
    public final AdListener2 delegate;
    public final Activity activity;

    public ForwardingAdListener(Activity activity, AdListener2 delegate) {
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(int adPlatform, String placement) {
        if (delegate != null) {
            delegate.onAdLoaded(adPlatform, placement);
        }
    }

    @Override
    public void onAdFailedToLoad(int adPlatform, String placement) {
        if (delegate != null) {
            delegate.onAdFailedToLoad(adPlatform, placement);
        }
    }

    @Override
    public void onAdClicked(String placement) {
        if (delegate != null) {
            delegate.onAdClicked(placement);
            AdManager.loadInterstitialDelayed(2000, activity, placement);
        }
    }
}
