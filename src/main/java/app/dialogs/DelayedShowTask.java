/*
 * Runnable that, when run, plays ButtonAnimator on the held BannerDialog's actionButton, passing
 * 3000.
 */
package app.dialogs;

import androidx.annotation.NonNull;

import util.ButtonAnimator;

public final class DelayedShowTask implements Runnable {
    @NonNull
    public final BannerDialog dialog;

    public DelayedShowTask(@NonNull BannerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ButtonAnimator.play(3000, dialog.actionButton);
    }
}
