/*
 * Applies saved painting state once the finished screen's picture has loaded, then starts
 * playback.
 */
package com.applovin.exoplayer2.callback;

import com.elrinia.coloringbook.GameFinishedActivity;
import com.elrinia.coloringbook.Views.GameImageView;

import callbacks.PaintCompleteListener;

/**
 * The finished screen's picture has loaded (on the main thread): the saved fills and colour order
 * go on the view (none saved: it starts blank) and the painting is played back.
 */
public final class FinishedPaintingCallback implements PaintCompleteListener {
    public final GameFinishedActivity activity;
    public final String filledIds;
    public final String sortColors;

    public FinishedPaintingCallback(GameFinishedActivity activity, String filledIds, String sortColors) {
        this.activity = activity;
        this.filledIds = filledIds;
        this.sortColors = sortColors;
    }

    @Override
    public void onResult(int result) {
        GameImageView view = activity.gameView;
        // Any non-zero code (-1 or -2), or a view already gone, leaves the screen as it is, and no
        // playback starts.
        if (result != 0 || view == null) {
            return;
        }
        // An empty filledIds string means no fills were saved, so resetFill is used instead of
        // setFilledIds.
        if (!"".equals(filledIds)) {
            view.setFilledIds(filledIds);
        } else {
            view.resetFill();
        }
        // The colour order is applied on both branches.
        view.setAllSortColors(sortColors);
        // With no player, the fills are shown but nothing plays.
        if (view.player != null) {
            view.player.play(true);
        }
    }
}
