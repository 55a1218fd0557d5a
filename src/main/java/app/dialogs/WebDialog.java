/*
 * Full-screen dialog that loads the app's policy page into a WebView and closes through a separate
 * close-button listener.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elrinia.coloringbook.R;

public final class WebDialog extends Dialog implements View.OnClickListener {

  public WebDialog(Activity context) {
    // Uses R.style.DialogTheme, the same theme as AdDialog.
    super(context, R.style.DialogTheme);
  }

  public final void dismiss() {
    super.dismiss();
  }

  public final void onClick(View view) {
    switch (view.getId()) {
      default:
    }
  }

  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(R.layout.web_dialog);
    this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    // If the WebView lookup or loading throws, the exception is printed and the close listener is
    // never attached.
    try {
      WebView webView = findViewById(R.id.webView);
      webView.loadUrl("https://policy.example/view/app-policy/");
      View webClose = findViewById(R.id.web_close);
      webClose.setOnClickListener(new WebCloseListener(this));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void show() {
    super.show();
  }
}
