/*
 * Forwards painting load events to the painting UI as handler messages: 5001 for progress with a
 * percentage, 5002 on completion and 5003 on failure. Each send is skipped while that handler is
 * null, and pause and resume do nothing.
 */
package com.elrinia.coloringbook;

import android.os.Message;

import paintevents.PaintingListener;

public final class PaintingCallback extends PaintingListener {

    public final GamePaintingUI gamePaintingUI;

    public PaintingCallback(GamePaintingUI gamePaintingUI) {
        this.gamePaintingUI = gamePaintingUI;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onLoadFailed() {
        if (this.gamePaintingUI.handler == null) {
            return;
        }
        this.gamePaintingUI.handler.sendEmptyMessage(5003);
    }

    @Override
    public final void onLoadComplete() {
        if (this.gamePaintingUI.handler == null) {
            return;
        }
        this.gamePaintingUI.handler.sendEmptyMessage(5002);
    }

    @Override
    public final void onProgress(int count, int total) {
        // For example, count 3 of total 200 gives 1.5, which is sent as arg1 1. Progress below 1%
        // sends no message.
        double num = (count * 1.0d) / total;
        double progress = num * 100.0d;
        if (!(progress < 1.0d)) {
            if (this.gamePaintingUI.handler == null) {
                return;
            }
            Message start = Message.obtain();
            start.what = 5001;
            // The cast truncates, so 99.9 is sent as 99.
            start.arg1 = (int) progress;
            this.gamePaintingUI.handler.sendMessage(start);
        }
    }
}
