/*
 * Starts native ad requests tied to an Activity and collects each loaded ad in a thread-safe
 * queue.
 */
package app.nativead;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.concurrent.LinkedBlockingQueue;

public final class NativeAdLoader implements AdProvider {
    /**
     * May be null, in which case load and impression events are dropped without notice.
     */
    public NativeAdListener listener;
    public final LinkedBlockingQueue loadedAds = new LinkedBlockingQueue<>();

    public final void requestAd(Activity activity, String unitId) {
        // Each retry runs this check again, and it is what ends the retry loop once the Activity
        // goes away.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Type 0 makes ForwardingCallback handle onNativeAdLoaded with this loader and the
        // Activity.
        new AdLoader.Builder(activity, unitId)
                .forNativeAd(new ForwardingCallback(0, this, activity))
                .withAdListener(new LoadListener(this, activity, unitId))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build().loadAd(new AdRequest.Builder().build());
    }
}
