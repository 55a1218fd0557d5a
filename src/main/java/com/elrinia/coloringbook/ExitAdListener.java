/*
 * Ad-close callback for the exit interstitial: it logs an exit event, then hands control to the
 * painting screen by posting a message on that screen's handler.
 */
package com.elrinia.coloringbook;

import android.os.Message;

import mediation.AdListener;

import util.ErrorReporter;

public final class ExitAdListener extends AdListener {

    public final GamePaintingUI gamePaintingUI;

    public ExitAdListener(GamePaintingUI gamePaintingUI) {
        this.gamePaintingUI = gamePaintingUI;
    }

    @Override
    public final void onAdClosed(int count, String type) {
        ErrorReporter.logEvent("ad_interstitial_exit");
        // Message.obtain takes a pooled Message; the handler picks its case from what (8006) and
        // also gets arg1 (1101).
        Message start = Message.obtain();
        start.arg1 = 1101;
        start.what = 8006;
        this.gamePaintingUI.handler.sendMessage(start);
    }
}
