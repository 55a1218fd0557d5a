/*
 * Runnable that logs a game_open event through an n_2 built on the app context. Nothing is logged
 * when SafeCall.isBlocked reports the logger, and any throwable from the call is handed to
 * SafeCall.report.
 */
package app.listeners;

import android.content.Context;

import com.facebook.appevents.n_2;
import com.elrinia.coloringbook.EnterActivity;

import safety.SafeCall;

public final class LogGameOpenTask implements Runnable {
  public final EnterActivity activity;

  public LogGameOpenTask(EnterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Context context = activity.getApplicationContext();
    n_2 logger = new n_2(context, null);
    if (!SafeCall.isBlocked(logger)) {
      try {
        logger.d(null, "game_open");
      } catch (Throwable t) {
        SafeCall.report(logger, t);
      }
    }
  }
}
