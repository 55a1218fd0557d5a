/*
 * Close-button listener for PurchaseDialog that reports result 0 through finishWithResult, which
 * notifies the callback and then dismisses.
 */
package app.dialogs;

import android.view.View;

public final class PurchaseCloseListener implements View.OnClickListener {

  public final PurchaseDialog owner;

  public PurchaseCloseListener(PurchaseDialog dialog) {
    this.owner = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.owner.finishWithResult(0);
  }
}
