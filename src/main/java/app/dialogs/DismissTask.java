/*
 * Runnable that dismisses a BannerDialog; ListItemClickListener posts it with a 2000 ms delay.
 */
package app.dialogs;

import androidx.annotation.NonNull;

public final class DismissTask implements Runnable {

    public final BannerDialog dialog;

    public DismissTask(@NonNull BannerDialog parent) {
        dialog = parent;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
