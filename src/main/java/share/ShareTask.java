/*
 * Runs off the main thread. It finds or makes the picture file, turns it into a content uri
 * through the app's FileProvider, and hands a send intent to the UI thread. Any exception along
 * the way ends in the -1002 answer, including a picture that still does not exist after the
 * attempt to make it.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;

import util.FilePaths;

/**
 * Shares the item's picture (made first when missing, with the watermark when asked) through the
 * system share sheet. Answers handler, when there is one, 1002 (shared) and 1004, or -1002 with the
 * error.
 */
public final class ShareTask extends Thread {
    /**
     * All four fields must be set before start; handler may stay null.
     */
    public Activity activity;
    public String itemId;
    public Handler handler;
    public boolean watermark;

    @Override
    public void run() {
        try {
            File picture = new File(FilePaths.getPreviewPath(itemId));
            if (!picture.exists()) {
                // watermark matters only here: a file that already exists is shared as it is.
                FilePaths.generatePreview(activity, picture.getPath(), itemId, watermark);
            }
            if (!picture.exists()) {
                throw new FileNotFoundException(picture.getPath());
            }
            // FileProvider throws when no provider has this authority or the file lies outside its
            // paths; the catch below turns that into -1002.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", picture);
            Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.runOnUiThread(() -> activity.startActivity(Intent.createChooser(send, null)));
            // Sent once the chooser has been handed to the UI thread, which may be before the
            // chooser opens.
            answer(1002, null);
            answer(1004, null);
        } catch (Exception e) {
            e.printStackTrace();
            answer(-1002, e.getMessage());
        }
    }

    private void answer(int what, Object obj) {
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, what, obj));
        }
    }
}
