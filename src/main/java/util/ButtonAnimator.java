/*
 * Scales the view to 1.1 and back on both axes, twice within durationMs, starting at once; a null
 * view does nothing.
 */
package util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/** Draws the eye to a button: one swell and back, over durationMs. */
public final class ButtonAnimator {

    public static void play(int durationMs, View view) {
        // the button may be gone by the time a delayed call runs
        if (view == null) {
            return;
        }
        // One animator drives both holders, so width and height stay in step.
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f, 1.1f, 1f));
        pulse.setDuration(durationMs);
        pulse.start();
    }
}
