/*
 * Ad listener that, when an interstitial closes, logs the ad_interstitial_enter event and then
 * hands control back to the painting screen through onInterstitialClosed.
 */
package app.listeners;

import com.elrinia.coloringbook.GamePaintingUI;

import mediation.AdListener;
import util.ErrorReporter;

public final class GameAdCloseCallback extends AdListener {
  public final GamePaintingUI gameUi;

  public GameAdCloseCallback(GamePaintingUI gameUi) {
    super();
    this.gameUi = gameUi;
  }

  @Override
  public void onAdClosed(int type, String adUnitId) {
    ErrorReporter.logEvent("ad_interstitial_enter");
    this.gameUi.onInterstitialClosed();
  }

}
