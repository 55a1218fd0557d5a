/*
 * Forwards a finished colour from the palette adapter to GamePaintingUI.afterColorFinished, which
 * reorders the palette and may switch the selected colour.
 */
package com.applovin.exoplayer2.i;

import com.elrinia.coloringbook.GamePaintingUI;

/** The palette's colour callback: a finished colour's animation has ended. */
public final class ColorFinishedCallback {
    public final GamePaintingUI gameUi;

    public ColorFinishedCallback(GamePaintingUI gameUi) {
        this.gameUi = gameUi;
    }

    public void onColorFinished(String color) {
        gameUi.afterColorFinished(color);
    }
}
