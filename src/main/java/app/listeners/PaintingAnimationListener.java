/*
 * Animator listener that, after the adapter's own end handling, tells the painting screen to run
 * afterCompleteAnimation; the start callback only defers to the adapter. It fires on every end,
 * including an end after cancel.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.elrinia.coloringbook.GamePaintingUI;

public final class PaintingAnimationListener extends AnimatorListenerAdapter {
  public final GamePaintingUI gameUi;

  public PaintingAnimationListener(GamePaintingUI gameUi) {
    super();
    this.gameUi = gameUi;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    this.gameUi.afterCompleteAnimation();
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
  }
}
