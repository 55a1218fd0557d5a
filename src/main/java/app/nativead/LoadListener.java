/*
 * Ad event listener for one native ad request: a failure schedules a retry of the same request,
 * and an impression is passed on to the loader's listener when one is set.
 */
package app.nativead;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class LoadListener extends AdListener {
    public final NativeAdLoader loader;
    public final Activity activity;
    public final String adUnitId;

    public LoadListener(NativeAdLoader loader, Activity activity, String adUnitId) {
        this.loader = loader;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The no-argument Handler binds to the calling thread's Looper, so the retry runs on that
        // thread; retries keep repeating on each failure until requestAd finds the Activity
        // destroyed or finishing.
        androidx.media.a_2.s("onAdFailedToLoad:" + loadAdError.getMessage());
        // Retry the request after three seconds
        new Handler().postDelayed(new RetryLoadRunnable(this), 3000L);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // The listener is read at each event, so one set after the request was made still receives
        // it.
        NativeAdListener listener = loader.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
