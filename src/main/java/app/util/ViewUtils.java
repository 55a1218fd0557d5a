/*
 * Shows a view after a delay by posting a visibility change to the view's own queue.
 */
package app.util;

import android.view.View;

public final class ViewUtils {

    /** Makes the view visible after delayMs. */
    public static void showAfterDelay(int delayMs, View view) {
        view.postDelayed(() -> view.setVisibility(View.VISIBLE), delayMs);
    }
}
