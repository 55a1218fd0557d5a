/*
 * Touch listener that consumes every touch event on its view by always returning true.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class PaintTouchConsumer implements View.OnTouchListener {
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return true;
  }
}
