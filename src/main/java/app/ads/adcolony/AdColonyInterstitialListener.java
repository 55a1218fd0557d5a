/*
 * Relays the ad SDK's interstitial callbacks to the Google mediation interstitial listener and
 * keeps the adapter's field c pointing at the latest ad object the SDK hands back. A load failure
 * clears c, and every other callback overwrites it. Callbacks c and d need only the adapter, while
 * the rest also need the listener. Any missing reference turns a callback into a no-op.
 */
package app.ads.adcolony;

import android.util.Log;

import androidx.annotation.NonNull;

import com.adcolony.sdk.d_2;
import com.adcolony.sdk.q_2;
import com.adcolony.sdk.u_2;
import com.adcolony.sdk.w_2;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.jirbo.adcolony.AdColonyAdapter;

// The listener that handles callbacks from AdColonyInterstitialAd
public final class AdColonyInterstitialListener extends u_2 {
    public MediationInterstitialListener interstitialListener;
    public AdColonyAdapter adapter;

    public AdColonyInterstitialListener(
            @NonNull AdColonyAdapter adapter, @NonNull MediationInterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
        this.adapter = adapter;
    }

    @Override
    public void h(w_2 ad) {
        if (adapter != null && interstitialListener != null) {
            // Clearing c before reporting the failure leaves the adapter holding no ad from an
            // earlier load.
            adapter.c = null;
            AdError error = AdColonyMediationAdapter.createSdkError();
            Log.w(AdColonyMediationAdapter.TAG, error.getMessage());
            interstitialListener.onAdFailedToLoad(adapter, error);
        }
    }

    @Override
    public void g(q_2 ad) {
        if (adapter != null && interstitialListener != null) {
            adapter.c = ad;
            interstitialListener.onAdLoaded(adapter);
        }
    }

    @Override
    public void c(q_2 ad) {
        if (adapter != null) {
            adapter.c = ad;
            // Passes ad.i with this listener to d_2.h; only the adapter is checked, so this runs
            // even when the mediation listener is null.
            d_2.h(ad.i, this, null);
        }
    }

    @Override
    public void f(q_2 ad) {
        if (adapter != null && interstitialListener != null) {
            adapter.c = ad;
            interstitialListener.onAdOpened(adapter);
        }
    }

    @Override
    public void b(q_2 ad) {
        if (adapter != null && interstitialListener != null) {
            adapter.c = ad;
            interstitialListener.onAdClosed(adapter);
        }
    }

    @Override
    public void e(q_2 ad) {
        if (adapter != null && interstitialListener != null) {
            adapter.c = ad;
            interstitialListener.onAdLeftApplication(adapter);
        }
    }

    @Override
    public void d(q_2 ad) {
        if (adapter != null) {
            // Only refreshes c; no mediation event is raised for this callback.
            adapter.c = ad;
        }
    }

    @Override
    public void a(q_2 ad) {
        if (adapter != null && interstitialListener != null) {
            adapter.c = ad;
            interstitialListener.onAdClicked(adapter);
        }
    }
}
