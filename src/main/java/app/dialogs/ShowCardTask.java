/*
 * Runnable posted 1000 ms after ResultCardDialog is created; it runs ButtonAnimator on actionCard,
 * passing 2000.
 */
package app.dialogs;

import androidx.annotation.NonNull;

import util.ButtonAnimator;

public final class ShowCardTask implements Runnable {

    @NonNull
    public final ResultCardDialog dialog;

    public ShowCardTask(@NonNull ResultCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ButtonAnimator.play(2000, dialog.actionCard);
    }
}
