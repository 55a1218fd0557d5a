/*
 * Countdown of 30 seconds with a tick every 500 ms that, when it finishes, loads a native ad for
 * the painting screen and clears the screen's adTimer reference.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.elrinia.coloringbook.GamePaintingUI;

import app.ads.AdManager;

public final class PaintingCountdownTimer extends CountDownTimer {
  public final GamePaintingUI gameUi;

  public PaintingCountdownTimer(GamePaintingUI gameUi) {
    super(30000L, 500L);
    this.gameUi = gameUi;
  }

  @Override
  public void onFinish() {
    final GamePaintingUI gameUi = this.gameUi;
    AdManager.loadNativeAd(gameUi, gameUi);
    gameUi.adTimer = null;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    final GamePaintingUI gameUi = this.gameUi;
    // Each tick returns while the screen is alive; once it is destroyed or finishing, the timer
    // cancels itself through adTimer, which skips the ad load in onFinish. This relies on adTimer
    // still pointing to this timer.
    boolean finished = gameUi.isDestroyed();
    if (!finished) {
      boolean finishing = gameUi.isFinishing();
      if (!finishing) {
        return;
      }
    }

    gameUi.adTimer.cancel();
  }
}
