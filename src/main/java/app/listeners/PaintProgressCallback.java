/*
 * Progress listener that counts painted regions on the painting screen's progress bar. The first
 * time progress reaches half of total while the reward button is visible and rewards are enabled,
 * it hides the button and shows a non-cancelable RewardDialog.
 */
package app.listeners;

import android.view.View;

import com.elrinia.coloringbook.GamePaintingUI;

import app.dialogs.RewardDialog;

import callbacks.PaintProgressListener;
import rewards.ProgressRewardCallback;
import util.ErrorReporter;

public final class PaintProgressCallback implements PaintProgressListener {
    public final GamePaintingUI gameUi;
    public final int total;

    public PaintProgressCallback(GamePaintingUI gameUi, int total) {
        this.gameUi = gameUi;
        this.total = total;
    }

    @Override
    public void onProgress() {
        final GamePaintingUI gameUi = this.gameUi;
        int progress = gameUi.progressBar.getProgress() + 1;
        int current = gameUi.progressBar.getProgress();
        // Read before setProgress, so current is the old value; 0 means this call is for the first
        // painted region.
        if (current == 0) {
            gameUi.logPaintEvent("pic_painting_first");
        }
        gameUi.progressBar.setProgress(progress);
        // Example: total 40 and old progress 19 give 20/40 = 0.5, which triggers; hiding the
        // button keeps later calls from showing the dialog again. A total of 0 yields Infinity,
        // which also passes.
        double ratio = (double) progress / total;
        if (ratio >= 0.5D) {
            if (gameUi.rewardButton.getVisibility() == View.VISIBLE && gameUi.rewardEnabled) {
                gameUi.rewardButton.setVisibility(View.INVISIBLE);
                RewardDialog dialog = new RewardDialog(gameUi);
                dialog.setCancelable(false);
                dialog.showHint = true;
                dialog.host = new ProgressRewardCallback(gameUi);
                dialog.show();
                ErrorReporter.logEvent("progress_reward", gameUi.pictureId);
            }
        }
    }
}
