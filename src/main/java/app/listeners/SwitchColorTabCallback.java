/*
 * Dialog result handler that switches the painting screen to tab 1 when the result is 2 and
 * ignores every other result.
 */
package app.listeners;

import com.elrinia.coloringbook.GamePaintingUI;

import app.dialogs.BaseDialog;

public final class SwitchColorTabCallback implements BaseDialog.ResultCallback {
  public final GamePaintingUI gameUi;

  public SwitchColorTabCallback(GamePaintingUI gameUi) {
    this.gameUi = gameUi;
  }

  @Override
  public void onResult(int type) {
    if (type == 2) {
      this.gameUi.switchTab(1);
    }
  }
}
