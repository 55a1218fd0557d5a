package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import app.ui.lists.PromptConfig;
import util.ErrorReporter;

import com.bumptech.glide.Glide;
import com.ironsource.sdk.mediation.R;

public final class AdDialog extends Dialog {
  public ImageView imageView;
  public CountDownTimer timer;
  public AdDialog.AdMarker banner;
  public int secondsLeft = 5;
  public boolean adLoaded = false;
  public final Activity activity;

  public AdDialog(Activity activity) {
    super(activity, 2131952478);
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
    this.setContentView(2131558477);
    this.setCancelable(false);
    this.imageView = this.findViewById(R.id.imageView);
  }

  @Override
  public final void show() {
    super.show();
    Glide.with(this.activity)
            .load(2131231035)
            .into(this.imageView);
  }

  public interface AdMarker {
  }
}
