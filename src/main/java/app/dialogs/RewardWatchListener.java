/*
 * Close handler for the interstitial shown when declining: for any value, it completes with result
 * 1 and no impression flag, so the screen gets 3.
 */
package app.dialogs;

import mediation.AdListener;

public final class RewardWatchListener extends AdListener {

    public final RewardDialog dialog;

    public RewardWatchListener(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAdClosed(int interstitial, String data) {
        final boolean shouldImpression = false;
        dialog.completeAction(1, shouldImpression);
    }
}
