/*
 * Click listener that closes the WebDialog it was created with by calling its dismiss.
 */
package app.dialogs;

import android.view.View;

public final class WebCloseListener implements View.OnClickListener {

  public final WebDialog owner;

  public WebCloseListener(WebDialog dialog) {
    this.owner = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.owner.dismiss();
  }
}
