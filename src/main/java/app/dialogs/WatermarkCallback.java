/*
 * Handles the end of the rewarded ad that ArtDialog shows to remove the watermark.
 */
package app.dialogs;

import android.view.View;

import mediation.AdListener;
import util.ErrorReporter;
import util.Prefs;

public final class WatermarkCallback extends AdListener {

    public final ArtDialog artDialog;

    public WatermarkCallback(ArtDialog artDialog) {
        this.artDialog = artDialog;
    }

    @Override
    public void onAdClosed(int res, String error) {
        // Only res 1 removes the watermark: the saved false flag keeps the button hidden in later
        // dialogs, and reloadRequired makes the next save rebuild the files without it.
        if (res == 1) {
            String itemId = artDialog.itemId;

            String watermarkKey = itemId + "_watermark";
            Prefs.putBoolean(artDialog.activity, watermarkKey, false);

            artDialog.rewardAvailable = false;
            artDialog.reloadRequired = true;
            artDialog.watermarkView.setVisibility(View.GONE);

            ErrorReporter.logEvent("watermark_remove_success", itemId);
        }
    }
}
