/*
 * Ad listener that sets the given EnterActivity's adLoaded flag to true once any ad unit reports a
 * load.
 */
package app.listeners;

import com.elrinia.coloringbook.EnterActivity;

import mediation.AdListener;

public final class EnterAdCallback extends AdListener {
  public final EnterActivity activity;

  public EnterAdCallback(EnterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdLoaded(String adUnitId) {
    activity.adLoaded = true;
  }
}
