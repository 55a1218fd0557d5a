/*
 * Forwards a painting-load result to the ArtDialog's message handler, so playback starts on that
 * handler's thread.
 */
package androidx.core.app;

import android.os.Handler;

import app.dialogs.ArtDialog;
import callbacks.PaintCompleteListener;

/** The picture sheet's painting has loaded: the sheet's handler gets WHAT_LOAD_PAINTING (6002), which plays it back. */
public final class ArtPaintingCallback implements PaintCompleteListener {
    public final ArtDialog dialog;

    public ArtPaintingCallback(ArtDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(int result) {
        Handler handler = dialog.messageHandler;
        // Only result 0 sends the message; any other result, or a dialog whose handler is null,
        // does nothing.
        if (result == 0 && handler != null) {
            handler.sendEmptyMessage(6002);
        }
    }
}
