package com.applovin.exoplayer2.i;

import com.elrinia.coloringbook.GamePaintingUI;

/** The palette's colour callback: a finished colour's animation has ended. */
public final class n_2 {
    public final GamePaintingUI gameUi;

    public n_2(GamePaintingUI gameUi) {
        this.gameUi = gameUi;
    }

    public void a(String color) {
        gameUi.afterColorFinished(color);
    }
}
