/*
 * Adapts a TouchListener to a view's click listener, replacing any click listener the view already
 * had.
 */
package clicks;

import android.view.View;

import input.TouchHandler;

/** Binds a tap listener to a view: a click on the view calls listener.onTouch(). */
public final class ClickGuard {

    public void attach(View view, TouchHandler.TouchListener listener) {
        view.setOnClickListener(v -> listener.onTouch());
    }
}
