/*
 * A Runnable that, when run, hands the title view of its ThemeDetailDialog to
 * ViewUtils.showAfterDelay with a delay of 3000.
 */
package app.screens;

import app.util.ViewUtils;

public final class DelayedShowAdRunnable implements Runnable {
    public final ThemeDetailDialog owner;

    public DelayedShowAdRunnable(final ThemeDetailDialog themeDetailDialog) {
        this.owner = themeDetailDialog;
    }

    @Override
    public final void run() {
        ViewUtils.showAfterDelay(3000, this.owner.titleView);
    }
}
