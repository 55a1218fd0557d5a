/*
 * Non-cancelable dialog shown while a rewarded ad is awaited, with a loading animation drawn by
 * Glide. AdCountdown reads and changes its public state: it counts secondsLeft down, sets adLoaded
 * once an ad is shown, and closes the dialog through dismiss. dismiss stops the timer and logs an
 * event when the dialog closes before any ad was shown.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import app.ui.lists.PromptConfig;
import util.ErrorReporter;

import com.bumptech.glide.Glide;
import com.elrinia.coloringbook.R;

public final class AdDialog extends Dialog {
  public ImageView imageView;
  public CountDownTimer timer;
  public AdDialog.AdMarker banner;
  /**
   * Starting number shown by AdCountdown, reduced by one per tick down to 0.
   */
  public int secondsLeft = 5;
  public boolean adLoaded = false;
  public final Activity activity;

  public AdDialog(Activity activity) {
    super(activity, R.style.DialogTheme);
    this.activity = activity;
  }

  @Override
  public final void dismiss() {
    if (this.timer != null) {
      this.timer.cancel();
    }

    // Closed before the ad could be shown.
    if (this.banner != null && !this.adLoaded) {
      Activity hostActivity = ((PromptConfig) this.banner).host.activity;
      ErrorReporter.logEvent("pic_video_popclose", androidx.media.a_2.h);
    }

    super.dismiss();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(R.layout.ad_dialog);
    this.setCancelable(false);
    this.imageView = this.findViewById(R.id.imageView);
  }

  @Override
  public final void show() {
    super.show();
    Glide.with(this.activity)
            .load(R.drawable.ad_loading)
            .into(this.imageView);
  }

  public interface AdMarker {
  }
}
