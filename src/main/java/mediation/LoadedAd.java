/*
 * Wraps one loaded ad and shows it, with a private ShowCallback turning the SDK's full-screen and
 * reward events into AdListener calls. Only one of the two ad fields is set, so show fits
 * interstitial entries and showRewarded fits rewarded ones; the other call would reach a null
 * field.
 */
package mediation;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** One loaded interstitial or rewarded ad, waiting in its AdLoadManager queue. */
public final class LoadedAd {
    public final LoadRequest request;
    public final InterstitialAd interstitialAd;
    public final RewardedAd rewardedAd;

    public LoadedAd(LoadRequest request, InterstitialAd interstitialAd, RewardedAd rewardedAd) {
        this.request = request;
        this.interstitialAd = interstitialAd;
        this.rewardedAd = rewardedAd;
    }

    /** Shows the interstitial; its events go to the callback of the request that loaded it. */
    public void show(Activity activity) {
        // The listener and placement of the request that loaded the ad, not the caller's, receive
        // the show events.
        interstitialAd.setFullScreenContentCallback(new ShowCallback(request.callback, request.placement, false));
        interstitialAd.show(activity);
    }

    /** Shows the rewarded ad; the listener hears it closed with 1 when the reward was earned, else 0. */
    public void showRewarded(Activity activity, String adKey, AdListener listener) {
        // One object serves as both content callback and reward listener, so the reward it records
        // is seen at dismissal.
        ShowCallback callback = new ShowCallback(listener, adKey, true);
        rewardedAd.setFullScreenContentCallback(callback);
        rewardedAd.show(activity, callback);
    }

    private static final class ShowCallback extends FullScreenContentCallback implements OnUserEarnedRewardListener {
        private final AdListener listener;
        private final String placement;
        /** An interstitial always closes with 1; a rewarded ad only once its reward is earned. */
        private final boolean rewarded;
        /**
         * Set by onUserEarnedReward; if dismissal comes first, it is still false and the close
         * reports 0.
         */
        private boolean earned;

        ShowCallback(AdListener listener, String placement, boolean rewarded) {
            this.listener = listener;
            this.placement = placement;
            this.rewarded = rewarded;
        }

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            earned = true;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            listener.onAdImpression(placement);
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Example: a rewarded ad that is shown, grants its reward and is then closed gives 1,
            // and one closed early gives 0; an interstitial gives 1 either way.
            listener.onAdClosed(!rewarded || earned ? 1 : 0, placement);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError error) {
            // Reports -1 with the SDK's message, just as load failures do.
            listener.onAdFailed(-1, error.getMessage());
        }
    }
}
