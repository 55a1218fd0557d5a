/*
 * An immutable bundle of one load's inputs; AdLoadManager reads it from a message's obj, and
 * LoadedAd keeps it to route show events.
 */
package mediation;

import android.app.Activity;

/** One load of an interstitial or rewarded ad: who asks, who hears of it, and for which placement. */
public final class LoadRequest {
    public final Activity activity;
    public final AdListener callback;
    public final String placement;

    public LoadRequest(Activity activity, AdListener callback, String placement) {
        this.activity = activity;
        this.callback = callback;
        this.placement = placement;
    }
}
