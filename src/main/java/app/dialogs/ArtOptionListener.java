/*
 * Runs the user's answer to the confirm dialog that ArtDialog shows for delete and restart;
 * isDelete chooses the branch and cancel does nothing. Both branches first clear the stored art
 * for the dialog's itemId.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.applovin.exoplayer2.ui.ArtDeleteTask;
import com.elrinia.coloringbook.GamePaintingUI;
import com.elrinia.coloringbook.R;

import listeners.ConfirmListener;
import app.util.RefreshFlags;
import util.ErrorReporter;

public final class ArtOptionListener implements ConfirmListener {

    public final ArtDialog dialog;
    public final boolean isDelete;

    public ArtOptionListener(ArtDialog artDialog, boolean isDelete) {
        this.dialog = artDialog;
        this.isDelete = isDelete;
    }

    @Override
    public void onConfirm() {
        if (isDelete) {
            String itemId = dialog.itemId;
            Context context = dialog.activity;
            ErrorReporter.clearArt(context, itemId);
            ErrorReporter.logEvent("my_art_delete");
            Toast.makeText(dialog.activity, R.string.delete_painting, Toast.LENGTH_SHORT).show();
            // Raises refresh flags 1, 2 and 3, then tells deleteCallback so the caller can update
            // its list before ArtDeleteTask runs on a new thread with the dialog; the dialog is
            // not dismissed in this branch.
            RefreshFlags.markEvent(1);
            RefreshFlags.markEvent(2);
            RefreshFlags.markEvent(3);
            if (dialog.deleteCallback != null) {
                dialog.deleteCallback.onDeleted();
            }
            new Thread(new ArtDeleteTask(dialog, 10)).start();

        } else {
            Context context = dialog.activity;
            String itemId = dialog.itemId;
            ErrorReporter.clearArt(context, itemId);
            ErrorReporter.logEvent("my_art_restart");
            // Restart closes the dialog and reopens the cleared painting with the same request
            // code 1111 as the continue button.
            dialog.dismiss();

            ErrorReporter.logEvent("pic_click", itemId);

            Intent intent = new Intent(dialog.activity, GamePaintingUI.class);
            intent.putExtra("itemId", itemId);
            dialog.activity.startActivityForResult(intent, 1111);
        }
    }

    @Override
    public void onCancel() {}
}
