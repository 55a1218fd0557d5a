package util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Draws attention to a button: it pulses (scale 1 to 1.1 and back) for durationMs. */
public final class ButtonAnimator {

    public static void play(int durationMs, View view) {
        AnimatorSet pulse = new AnimatorSet();
        pulse.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f, 1.1f, 1f));
        pulse.setDuration(durationMs);
        pulse.start();
    }
}
