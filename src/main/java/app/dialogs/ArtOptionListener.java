package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.applovin.exoplayer2.ui.o_2;
import com.elrinia.coloringbook.GamePaintingUI;
import com.elrinia.coloringbook.R;

import listeners.ConfirmListener;
import app.util.RefreshFlags;
import util.ErrorReporter;

/**
 * Confirmation handler shared by restart and delete; isDelete picks the branch.
 */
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
            // The art is cleared before refresh and the delete callback, so both see it gone.
            ErrorReporter.clearArt(context, itemId);
            String action = "my_art_delete";
            ErrorReporter.logEvent(action);
            Context title = dialog.activity;
            int deletePhrase = R.string.delete_painting;
            Toast.makeText(title, deletePhrase, Toast.LENGTH_SHORT).show();
            RefreshFlags.getInstance().getClass();
            int gt = 1;
            // Refreshes 1, 2 and 3 are sent in this order.
            RefreshFlags.markEvent(gt);
            RefreshFlags.getInstance().getClass();
            int gr = 2;
            RefreshFlags.markEvent(gr);
            RefreshFlags.getInstance().getClass();
            int total = 3;
            RefreshFlags.markEvent(total);
            if (dialog.deleteCallback != null) {
                dialog.deleteCallback.onDeleted();
            }
            new Thread(new o_2(dialog, 10)).start();

        } else {
            // Restart clears the saved progress, closes the dialog and reopens the painting screen
            // with request code 1111, like Continue.
            Context context = dialog.activity;
            String itemId = dialog.itemId;
            ErrorReporter.clearArt(context, itemId);
            String action = "my_art_restart";
            ErrorReporter.logEvent(action);
            dialog.dismiss();

            String clickActionItem = "pic_click";
            ErrorReporter.logEvent(clickActionItem, itemId);

            Intent intent = new Intent(dialog.activity, GamePaintingUI.class);
            intent.putExtra("itemId", itemId);
            dialog.activity.startActivityForResult(intent, 1111);
        }
    }

    @Override
    public void onCancel() {}
}
