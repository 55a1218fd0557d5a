/*
 * The save counterpart of FinishedShareClickListener, with the same click flow. The two differ
 * only in the arguments they pass to ErrorReporter.checkPermission and to
 * GameFinishedActivity.prepareSaveFile.
 */
package app.listeners;

import android.view.View;

import com.elrinia.coloringbook.GameFinishedActivity;

import util.ErrorReporter;

public final class FinishedSaveClickListener implements View.OnClickListener {
  public final GameFinishedActivity activity;

  public FinishedSaveClickListener(GameFinishedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Passes 0 where the share listener passes 1. prepareSaveFile(false) runs only if
    // checkPermission returns true.
    boolean allow = ErrorReporter.checkPermission(activity, 0);
    if (allow) {
      activity.prepareSaveFile(false);
    }
  }
}
