/*
 * Runnable that asks AdManager to show an interstitial for a fixed ad unit and continues the
 * EnterActivity's startup once that ad is done.
 */
package app.listeners;

import com.elrinia.coloringbook.EnterActivity;

import mediation.AdListener;
import app.ads.AdManager;

public final class LoadInterstitialTask implements Runnable {
  public final EnterActivity activity;

  public LoadInterstitialTask(EnterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    // startMainFlow runs both when the ad closes and when it fails, so startup goes on either way.
    AdManager.showInterstitial(activity, new AdListener() {
      @Override
      public void onAdClosed(int type, String adUnitId2) {
        activity.startMainFlow();
      }

      @Override
      public void onAdFailed(int code, String adUnitId2) {
        activity.startMainFlow();
      }
    }, adUnitId);
  }
}
