/*
 * Close handler for the ad started by RewardDialog's watch button: a value of 1 completes with
 * result 1 and the impression flag set, and any other value completes with -1.
 */
package app.dialogs;

import mediation.AdListener;

public final class ConfirmRewardListener extends AdListener {
    public final RewardDialog dialog;

    public ConfirmRewardListener(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAdClosed(int interstitial, String data) {
        final RewardDialog dialog = this.dialog;
        if (interstitial == 1) {
            dialog.completeAction(1, true);
        } else {
            dialog.completeAction(-1, false);
        }
    }
}
