/*
 * Ad listener for ResultCardDialog that closes it with a positive result and logs impressions.
 */
package app.dialogs;

import android.app.Activity;

import mediation.AdListener;
import util.ErrorReporter;

public final class VideoImpressionListener extends AdListener {
    public final ResultCardDialog dialog;

    public VideoImpressionListener(ResultCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAdClosed(int interstitial, String data) {
        final ResultCardDialog dialog = this.dialog;
        if (interstitial == 1) {
            // accepted must be set before dismiss(), because dismiss() reads it to send result 2;
            // values other than 1 leave the dialog open.
            dialog.accepted = true;
            dialog.dismiss();
        }
    }

    @Override
    public final void onAdImpression(String reason) {
        final Activity host = dialog.activity;
        // Logs each impression under "video_impression", with the reason supplied by the ad layer.
        ErrorReporter.logEvent("video_impression", reason);
    }
}
