/*
 * Adapts the ad SDK's banner callbacks to the Google mediation banner listener, passing the
 * adapter as the source of every event. Each callback does nothing unless both the adapter and the
 * listener are set. A load records the ad on the adapter before it is reported.
 */
package app.ads.adcolony;

import android.util.Log;

import androidx.annotation.NonNull;

import com.adcolony.sdk.k_2;
import com.adcolony.sdk.l_2;
import com.adcolony.sdk.w_2;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.jirbo.adcolony.AdColonyAdapter;

public final class AdColonyBannerListener extends l_2 {

    /**
     * Both fields are public and writable, so every callback checks them for null again rather
     * than relying on the constructor's non-null arguments.
     */
    public MediationBannerListener bannerListener;
    public AdColonyAdapter adapter;

    public AdColonyBannerListener(
            @NonNull AdColonyAdapter adapter, @NonNull MediationBannerListener bannerListener) {
        this.bannerListener = bannerListener;
        this.adapter = adapter;
    }

    @Override
    public void a() {
        if (bannerListener != null && adapter != null) {
            bannerListener.onAdClicked(adapter);
        }
    }

    @Override
    public void b() {
        if (bannerListener != null && adapter != null) {
            bannerListener.onAdClosed(adapter);
        }
    }

    @Override
    public void c() {
        if (bannerListener != null && adapter != null) {
            bannerListener.onAdLeftApplication(adapter);
        }
    }

    @Override
    public void d() {
        if (bannerListener != null && adapter != null) {
            bannerListener.onAdOpened(adapter);
        }
    }

    @Override
    public void e(k_2 ad) {
        if (bannerListener != null && adapter != null) {
            // The ad goes into the adapter's field e before onAdLoaded, so the adapter already
            // holds it when the mediation side reacts to the load.
            adapter.e = ad;
            bannerListener.onAdLoaded(adapter);
        }
    }

    @Override
    public void f(w_2 ad) {
        if (bannerListener != null && adapter != null) {
            // The SDK's argument is not read; every failure is reported as the same generic SDK
            // error, which is also logged as a warning under the mediation adapter's tag.
            AdError error = AdColonyMediationAdapter.createSdkError();
            Log.w(AdColonyMediationAdapter.TAG, error.getMessage());
            bannerListener.onAdFailedToLoad(adapter, error);
        }
    }
}
