/*
 * The share counterpart of FinishedSaveClickListener, with the same click flow. The two differ
 * only in the arguments they pass to ErrorReporter.checkPermission and to
 * GameFinishedActivity.prepareSaveFile.
 */
package app.listeners;

import android.view.View;

import com.elrinia.coloringbook.GameFinishedActivity;

import util.ErrorReporter;

public final class FinishedShareClickListener implements View.OnClickListener {
  public final GameFinishedActivity activity;

  public FinishedShareClickListener(GameFinishedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Passes 1 where the save listener passes 0. prepareSaveFile(true) runs only if checkPermission
    // returns true.
    boolean allow = ErrorReporter.checkPermission(activity, 1);
    if (allow) {
      activity.prepareSaveFile(true);
    }
  }
}
