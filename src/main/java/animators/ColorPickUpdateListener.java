/*
 * Copies each animated value into the view's ringRadius and invalidates the view, so every frame
 * redraws the ring at its new size.
 */
package animators;

import android.animation.ValueAnimator;

import com.elrinia.coloringbook.Views.ColorPickView;

/** Moves a swatch's selection ring with its animator. */
public final class ColorPickUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorPickView view;

    public ColorPickUpdateListener(ColorPickView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects the animator to produce floats; an animator producing ints would throw
        // here.
        view.ringRadius = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
