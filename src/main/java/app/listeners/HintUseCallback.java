/*
 * Hint listener that runs after a hint is used: it calls c_2.g(-1), then refreshes the painting
 * screen's hint count label and logs hint_use.
 */
package app.listeners;

import android.graphics.PointF;
import android.widget.TextView;

import com.google.ads.mediation.unity.c_2;
import com.elrinia.coloringbook.GamePaintingUI;

import kotlinx.coroutines.g0_2;

import callbacks.HintListener;
import util.ErrorReporter;

public final class HintUseCallback implements HintListener {
  public final GamePaintingUI gameUi;

  public HintUseCallback(GamePaintingUI gameUi) {
    this.gameUi = gameUi;
  }

  @Override
  public void onHint(PointF point) {
    final GamePaintingUI gameUi = this.gameUi;
    c_2.g(-1);
    TextView hintView = gameUi.hintCountText;
    String countText;
    // The label shows the infinity sign when g0_2.q is true for the app context; otherwise it
    // shows the count from c_2.c().getHint(), or "+" when that count is zero or below.
    if (g0_2.q(gameUi.getApplicationContext())) {
      countText = "\u221e";
    } else {
      int hintCount = c_2.c().getHint();
      countText = hintCount <= 0 ? "+" : String.valueOf(hintCount);
    }
    hintView.setText(countText);
    ErrorReporter.logEvent("hint_use");
  }
}
