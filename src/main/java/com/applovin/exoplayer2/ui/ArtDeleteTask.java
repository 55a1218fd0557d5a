/*
 * A Runnable that deletes the art file for the dialog's item, then sends message 0 to the dialog's
 * handler.
 */
package com.applovin.exoplayer2.ui;

import android.os.Handler;

import java.io.File;

import app.dialogs.ArtDialog;
import kotlinx.coroutines.g0_2;

/**
 * After a delete (off the main thread): removes the picture's art file (ErrorReporter.clearArt took
 * its thumbnail and export; opening it again gets the art afresh), then closes its sheet (WHAT_DISMISS, 0).
 */
public final class ArtDeleteTask implements Runnable {
    public final ArtDialog dialog;

    public ArtDeleteTask(ArtDialog dialog, int which) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // File.delete returns false instead of throwing when the file is absent, so a missing art
        // file still lets the sheet close.
        new File(g0_2.artPath(dialog.activity, dialog.itemId)).delete();
        Handler handler = dialog.messageHandler;
        // With no handler, the file is still removed but no close message is sent.
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }
}
