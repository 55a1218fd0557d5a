/*
 * Runnable that calls loadImageStream on the given GameFinishedActivity; any exception it throws
 * is printed and swallowed, so run itself never throws one.
 */
package app.listeners;

import com.elrinia.coloringbook.GameFinishedActivity;

public final class FinishTask implements Runnable {
  public final GameFinishedActivity activity;

  public FinishTask(GameFinishedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      activity.loadImageStream();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
