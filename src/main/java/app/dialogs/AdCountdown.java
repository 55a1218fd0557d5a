/*
 * Drives the ad-wait dialog's countdown, firing about once a second. Each tick shows and
 * decrements the owner's secondsLeft. As soon as a rewarded ad is available, it builds a
 * RewardAdListener from the owner's PromptConfig, shows the ad and dismisses the dialog. If time
 * runs out with no ad, it logs the failure, shows a toast and requests an interstitial load
 * instead, and the dialog is dismissed either way.
 */
package app.dialogs;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;
import app.ui.lists.PictureGridAdapter;
import app.ui.lists.PromptConfig;
import app.ui.lists.RewardAdListener;
import com.elrinia.coloringbook.R;
import util.ErrorReporter;

public final class AdCountdown extends CountDownTimer {

  public final AdDialog owner;
  public final TextView countdownText;

  public AdCountdown(AdDialog adDialog, long millisInFuture, TextView countdownText, String title) {
    // The 1000 ms interval makes onTick run roughly once per second until millisInFuture has
    // elapsed.
    super(millisInFuture, 1000);
    this.owner = adDialog;
    this.countdownText = countdownText;
  }

  @Override
  public final void onFinish() {
    if (this.owner.banner != null) {
      if (AdManager.hasRewardedAd()) {
        // Set before dismiss so that AdDialog.dismiss does not log the popup-closed event.
        this.owner.adLoaded = true;
        // banner is typed only as an AdMarker, so this cast assumes the marker is a PromptConfig.
        PromptConfig config = (PromptConfig) this.owner.banner;
        PictureGridAdapter host = config.host;
        String adUnitId = androidx.media.a_2.h;
        RewardAdListener rewardListener = new RewardAdListener(host, config.target, config.payload);
        AdManager.showRewardedAd(host.activity, rewardListener, adUnitId);
      } else {
        PictureGridAdapter host = ((PromptConfig) this.owner.banner).host;
        ErrorReporter.logEvent("pic_video_fail", "ad load failed:" + androidx.media.a_2.h);
        Activity activity = host.activity;
        Toast.makeText(activity, R.string.no_ads_yet, Toast.LENGTH_LONG).show();
        AdManager.loadInterstitialDelayed(0, activity, androidx.media.a_2.h);
      }
    }

    // Runs on both branches, and also when there is no banner at all.
    this.owner.dismiss();
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    int secondsLeft = this.owner.secondsLeft;
    // Counting stops at zero, so the displayed number never goes negative even if ticks outlast
    // the counter.
    if (secondsLeft != 0) {
      String text = String.valueOf(secondsLeft);
      this.countdownText.setText(text);
      --this.owner.secondsLeft;
    }

    // Show the ad as soon as it is ready instead of waiting for the countdown to end.
    if (this.owner.banner != null && AdManager.hasRewardedAd()) {
      this.owner.adLoaded = true;
      PromptConfig config = (PromptConfig) this.owner.banner;
      PictureGridAdapter host = config.host;
      String adUnitId = androidx.media.a_2.h;
      RewardAdListener rewardListener = new RewardAdListener(host, config.target, config.payload);
      AdManager.showRewardedAd(host.activity, rewardListener, adUnitId);
      this.owner.dismiss();
    }
  }
}
