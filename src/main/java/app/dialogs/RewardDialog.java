/*
 * Offers the user a rewarded video or a decline, and reports the outcome to the painting screen
 * held by host. host, showHint and cancelable are read in onCreate, so they need to be set before
 * the first show(). Watching goes through AdManager.showRewardedAd with ConfirmRewardListener.
 * Declining may first show an interstitial with RewardWatchListener, and it then completes with
 * result 1. The two Lottie views play one after the other, and the watch area starts animating
 * when the first one ends.
 */
package app.dialogs;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.coloring.game.monetize.yandex.YandexAds;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.elrinia.coloringbook.ColoringApplication;
import com.elrinia.coloringbook.GamePaintingUI;
import com.elrinia.coloringbook.R;

import mediation.AdLoadManager;
import app.ads.AdManager;
import app.analytics.Analytics;
import rewards.ProgressRewardCallback;
import util.ButtonAnimator;

public final class RewardDialog extends Dialog {
    public final Activity activity;

    public ProgressRewardCallback host;
    /**
     * Mirrors setCancelable so that onCreate knows whether to make the backdrop closable; it
     * starts as true.
     */
    public boolean cancelable = true;
    /**
     * Read once in onCreate to show or hide the hint text.
     */
    public boolean showHint = false;

    public RewardDialog(@NonNull GamePaintingUI activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
    }

    /**
     * Dismisses first, then notifies host. ConfirmRewardListener with 1 passes (1, true), and the
     * screen gets 6. The decline paths pass (1, false), and it gets 3. (-1, false) only closes the
     * dialog.
     */
    public final void completeAction(int result, boolean shouldImpression) {
        dismiss();

        final ProgressRewardCallback paintingHost = host;
        if (paintingHost != null) {
            final GamePaintingUI painting = (GamePaintingUI) paintingHost.painting;
            // -1 means the rewarded ad was not completed, so the painting screen is not notified
            if (result != -1) {
                painting.onRewardClosed(shouldImpression ? 6 : 3);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_dialog);

        final Activity activity = this.activity;
        final Window window = getWindow();
        // The window covers the screen, so the backdrop can take outside taps.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        final TextView rewardHint = findViewById(R.id.reward_hint);
        if (showHint) {
            rewardHint.setVisibility(View.VISIBLE);
        } else {
            rewardHint.setVisibility(View.GONE);
        }

        final View backdrop = findViewById(R.id.backdrop);
        // Drawable alpha runs from 0 to 255, so 80 gives the backdrop about 31% opacity.
        backdrop.getBackground().setAlpha(80);

        // The listener is attached only when cancelable was true at creation, so a later
        // setCancelable(true) does not add it. A tap closes the dialog and reports 3.
        if (cancelable) {
            backdrop.setOnClickListener(v -> {
                dismiss();

                final ProgressRewardCallback host = RewardDialog.this.host;
                if (host != null) {
                    ((GamePaintingUI) host.painting).onRewardClosed(3);
                }
            });
        }

        TextView actionButton = findViewById(R.id.action_negative);
        actionButton.setText(R.string.reward_decline);
        actionButton.setOnClickListener(v -> {
            // An interstitial is shown only when the active cache is non-empty and the extra
            // activity check returns false; otherwise the decline completes at once. The active
            // cache is YandexAds when ColoringApplication.useYandex is set, and AdLoadManager
            // otherwise.
            final boolean showInterstitial = !(ColoringApplication.useYandex ? YandexAds.loadedInterstitialAds.isEmpty() : AdLoadManager.getInstance().interstitialAds.isEmpty()) && !kotlinx.coroutines.g0_2.q(activity);
            if (showInterstitial) {
                AdManager.showInterstitial(activity, new RewardWatchListener(RewardDialog.this), androidx.media.a_2.f);
            } else {
                RewardDialog.this.completeAction(1, false);
            }
        });

        TextView textView = findViewById(R.id.action_positive);
        textView.setText(R.string.reward_watch);
        final LottieAnimationView mPhotoLogo = findViewById(R.id.reward_logo);
        final View confirmHolder = findViewById(R.id.action_button);

        final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LottieAnimationView secondLogo = findViewById(R.id.reward_advance);
                secondLogo.playAnimation();

                ButtonAnimator.play(2500, confirmHolder);
            }
        };

        mPhotoLogo.addAnimatorListener(animatorListener);
        mPhotoLogo.playAnimation();

        // The gate is AdManager.hasRewardedAd(). With nothing cached, a toast shows, a
        // load is requested with delay 0, and the dialog stays open.
        confirmHolder.setOnClickListener(v -> {
            // Logged before the availability check, so every tap counts, including taps when no ad
            // is ready.
            Analytics.instance.logEvent("progress_reward_watch");

            final boolean isAvailable = AdManager.hasRewardedAd();
            if (!isAvailable) {
                Toast.makeText(activity, R.string.no_ads_yet, Toast.LENGTH_SHORT).show();
                AdManager.loadInterstitialDelayed(0, activity, androidx.media.a_2.i);
            } else {
                // On close, ConfirmRewardListener calls completeAction, passing (1, true) only
                // when it receives 1.
                final ConfirmRewardListener listener = new ConfirmRewardListener(RewardDialog.this);
                AdManager.showRewardedAd(activity, listener, androidx.media.a_2.i);
            }
        });
    }

    @Override
    public final void setCancelable(boolean cancel) {
        // The platform setter controls back handling, and the stored copy feeds the backdrop check
        // in onCreate.
        super.setCancelable(cancel);
        cancelable = cancel;
    }
}
