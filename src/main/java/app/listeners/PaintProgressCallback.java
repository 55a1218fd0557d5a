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
        int current = gameUi.progressBar.getProgress();
        int updated = current + 1;
        int progress = updated;
        current = gameUi.progressBar.getProgress();
        // Progress is read again before the update, so the first-paint event is logged only while
        // the bar is still at 0.
        if (current == 0) {
            String eventName = "pic_painting_first";
            gameUi.logPaintEvent(eventName);
        }
        gameUi.progressBar.setProgress(progress);
        // The ratio uses the updated value. Example: with a total of 10, the fifth region gives
        // 0.5 and triggers the reward check.
        double ratio = progress;
        ratio = ratio / total;
        boolean shouldShow = ratio >= 0.5D;
        if (shouldShow) {
            int visibility = gameUi.rewardButton.getVisibility();
            boolean visible = visibility == View.VISIBLE;
            if (visible && gameUi.rewardEnabled) {
                int visibility3 = View.INVISIBLE;
                // Hiding the button first keeps later progress calls from reopening the dialog
                // while the button stays hidden.
                gameUi.rewardButton.setVisibility(visibility3);
                RewardDialog dialog = new RewardDialog(gameUi);
                boolean cancellable = false;
                // The reward dialog is made non-cancellable and shown with showHint set.
                dialog.setCancelable(cancellable);
                dialog.showHint = true;
                ProgressRewardCallback callback = new ProgressRewardCallback(gameUi);
                dialog.host = callback;
                dialog.show();
                gameUi.getApplicationContext();
                ErrorReporter.logEvent("progress_reward", gameUi.pictureId);
            }
        }
    }
}
