package app.dialogs;

import adcore.AdListener2;

/**
 * Completes the reward dialog as a plain close (result 1, no impression) whatever the ad reports.
 */
public final class RewardWatchListener extends AdListener2 {

    public final RewardDialog dialog;

    public RewardWatchListener(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResult(int interstitial, String data) {
        final boolean shouldImpression = false;
        dialog.completeAction(1, shouldImpression);
    }
}
