/*
 * Runs the screen shown after a painting is finished. It shows the thumbnail, reloads the finished
 * art, and offers save, share, watermark removal through a rewarded ad, and a continue action;
 * when g0_2.q(this) is true the native ad and the remove-watermark button are hidden. onCreate
 * binds views, reads itemId from the intent and only then wires the listeners, so every later
 * action relies on that id. Saving, exporting, share results and continuing all end as messages to
 * ResultHandler, whose what code picks the next step. The flags showWatermark, watermarkRemoved
 * and pendingShare are shared by the click paths, the rewarded-ad callback and the handler.
 */
package com.elrinia.coloringbook;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import mediation.AdListener;

import app.util.RefreshFlags;
import util.BitmapCache;
import util.ErrorReporter;
import util.FilePaths;
import util.Prefs;

import app.nativead.NativeAdListener;

import com.applovin.exoplayer2.callback.FinishedPaintingCallback;
import com.applovin.exoplayer2.a.k0_2;
import com.elrinia.coloringbook.Views.GameImageView;
import com.elrinia.coloringbook.item.UINotifyEvent;
import com.elrinia.coloringbook.orm.MyArt;

import app.dialogs.AdDialog;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.g0_2;

import app.listeners.FinishedSaveClickListener;
import app.listeners.FinishedShareClickListener;
import app.listeners.FinishTask;

import app.ads.AdManager;

import app.config.BuildFlags;

import share.ShareTask;

import clicks.ClickGuard;

import painting.PaintingManager;

public class GameFinishedActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int defaultCode = 0;
    public CardView actionButton;
    public ImageView closeButton;
    public GameImageView gameView;
    public TextView shareButton;
    public String itemId;
    public AdDialog progressDialog;
    public ImageView removeWatermarkButton;
    public TextView saveButton;
    /**
     * Starts true; onCreate overwrites it from the saved per-item preference, and a rewarded ad
     * sets it false. It is passed to preview, export and ShareTask.
     */
    public boolean showWatermark = true;
    /**
     * Set true only after a rewarded ad, which makes the next prepareSaveFile rebuild the preview
     * and export even if those files exist. Messages 1001 and 10011 clear it again.
     */
    public boolean watermarkRemoved = false;
    /**
     * Written by prepareSaveFile and read when message 1001 arrives, to decide whether a ShareTask
     * follows the save.
     */
    public boolean pendingShare = false;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * activity, so messages from other threads are handled there.
     */
    public final ResultHandler handler = new ResultHandler();
    public ImageView thumbnail;
    /**
     * Never reset, and decremented before each attempt: 3 becomes 2 and the stream is tried, 2
     * becomes 1 and it is tried again, 1 becomes 0 and the method returns. That allows at most two
     * openStream attempts for the life of the activity.
     */
    public int retryCount = 3;

    /**
     * Needs bindViews to have run first, because every view it touches is a field that bindViews
     * fills.
     */
    public final void setupListeners() {
        this.removeWatermarkButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        findViewById(R.id.dialog_subtitle).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.dialog_title)).setText(R.string.finished_title);
        // Clicks on actionButton go through ClickGuard to k0_2 with argument 4. The button stays
        // unclickable until onCreate enables it.
        new ClickGuard().attach(this.actionButton, new k0_2(this, 4));
        this.saveButton.setOnClickListener(new FinishedSaveClickListener(this));
        this.shareButton.setOnClickListener(new FinishedShareClickListener(this));
    }

    public final void bindViews() {
        this.gameView = findViewById(R.id.finished_painting);
        this.thumbnail = findViewById(R.id.finished_thumbnail);
        this.saveButton = findViewById(R.id.finished_save);
        this.shareButton = findViewById(R.id.finished_share);
        this.removeWatermarkButton = findViewById(R.id.remove_watermark);
        this.closeButton = findViewById(R.id.finished_close);
        this.actionButton = findViewById(R.id.action_button);
        // Disabled here so the action cannot run before onCreate has handled the interstitial
        // step.
        this.actionButton.setClickable(false);
        final LinearLayout adContainer = findViewById(R.id.finished_ad_container);
        // When g0_2.q(this) is true the ad container is hidden and no native ad is requested.
        if (g0_2.q(this)) {
            adContainer.setVisibility(View.GONE);
        } else {
            // adContainer is final so the anonymous listener can capture it. The ad is placed into
            // it once loaded, and each impression starts loading an app-open ad.
            AdManager.loadNativeAd(this, new NativeAdListener() {
                @Override
                public void onAdLoaded() {
                    AdManager.showNativeAd(adContainer, null);
                }

                @Override
                public void onAdImpression() {
                    AdManager.loadAppOpenAd(GameFinishedActivity.this);
                }
            });
        }
    }

    // Retries a limited number of times while the art stream cannot be opened
    public final void loadImageStream() {
        // The count is checked before the stream is opened, so the recursive retry below stops
        // once the budget runs out.
        if (--this.retryCount <= 0) {
            return;
        }
        ByteArrayInputStream stream = BitmapCache.openStream(g0_2.artPath(this, this.itemId));
        if (stream == null) {
            // A null stream means the art could not be opened yet; the method retries itself,
            // bounded by retryCount.
            loadImageStream();
            return;
        }
        // Empty strings are kept when no MyArt record exists for itemId, so loadArt always
        // receives non-null strings.
        String filledIds = "";
        String palette = "";
        MyArt art = com.google.ads.mediation.unity.c_2.f(this.itemId);
        String sortColors = "";
        if (art != null) {
            filledIds = art.getFilledIds();
            palette = art.getPickColor();
            sortColors = art.getAllSortColor();
        }
        // The filled ids and palette restore the painted state. FinishedPaintingCallback gets the
        // same filled ids along with the sort colors.
        this.gameView.loadArt(stream, true, filledIds, palette, new FinishedPaintingCallback(this, filledIds, sortColors));
    }

    public final void prepareSaveFile(boolean share) {
        // The dialog stays up until a message reaches ResultHandler, which dismisses it first on
        // every message.
        this.progressDialog.show();
        this.progressDialog.setCancelable(true);
        this.pendingShare = share;
        String previewFile = FilePaths.getPreviewPath(this.itemId);
        // The preview is built when the file is missing, or rebuilt after a reward so the
        // watermark setting takes effect.
        if (!new File(previewFile).exists() || this.watermarkRemoved) {
            FilePaths.generatePreview(this, previewFile, this.itemId, this.showWatermark);
        }
        // Without BuildFlags.isEnabled() only the preview is made.
        if (!BuildFlags.isEnabled()) {
            // Skips the export and goes straight to the finished-save step.
            this.handler.sendEmptyMessage(1001);
            return;
        }
        try {
            String watermarkFile = FilePaths.getWatermarkPath(this.itemId);
            String exportFile = g0_2.exportPath(this, this.itemId);
            // The file at g0_2.exportPath follows the same rule as the preview. Otherwise it is reused, and
            // copyToCache runs only when the watermark-path file is absent.
            if (!new File(exportFile).exists() || this.watermarkRemoved) {
                if (this.gameView == null) {
                    // With no view to render from, the export is skipped and the save is reported
                    // as done.
                    this.handler.sendEmptyMessage(1001);
                } else {
                    Application application = getApplication();
                    // This branch sends no message itself. The dialog stays up until a message
                    // arrives on the handler passed here.
                    this.gameView.start(application, this.handler, this.itemId, g0_2.exportPath(this, this.itemId), this.showWatermark);
                }
            } else {
                if (!new File(watermarkFile).exists()) {
                    BitmapCache.copyToCache(this, g0_2.exportPath(this, this.itemId), this.itemId);
                }
                this.handler.sendEmptyMessage(1001);
            }
        } catch (Exception e) {
            // Any failure becomes message -1001 carrying the exception text. The handler logs it
            // and then sends 1001, so the saved toast still appears and a pending share still
            // starts.
            e.printStackTrace();
            Message message = Message.obtain();
            message.what = -1001;
            message.obj = e.getMessage();
            this.handler.sendMessage(message);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the Facebook share dialog
        if (requestCode == 64207 && resultCode == -1 && data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            if (extras.containsKey("com.facebook.platform.protocol.RESULT_ARGS")) {
                Bundle bundle = extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS");
                if (bundle.containsKey("didComplete") && bundle.getBoolean("didComplete")
                        && !bundle.containsKey("completionGesture")) {
                    this.handler.sendEmptyMessage(1002);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the close and remove-watermark ids are handled; clicks from any other view return
        // with no effect.
        if (id != R.id.finished_close) {
            if (id == R.id.remove_watermark) {
                ErrorReporter.logEvent("video_click", androidx.media.a_2.h);
                // With no rewarded ad ready, the user sees a toast and the failure is logged, and
                // no ad is requested.
                if (!AdManager.hasRewardedAd()) {
                    Toast.makeText(this, R.string.no_ads_yet, Toast.LENGTH_SHORT).show();
                    ErrorReporter.logEvent("video_fail", "ad load failed:" + androidx.media.a_2.h);
                    return;
                }
                String unit = androidx.media.a_2.h;
                AdManager.showRewardedAd(this, new AdListener() {
                    @Override
                    public void onAdClosed(int amount, String type) {
                        // Only amount 1 removes the watermark; any other amount is logged as a
                        // cancel.
                        if (amount == 1) {
                            // Stores false under itemId + "_watermark", the key onCreate reads, so
                            // the button stays hidden when the screen is opened again.
                            Prefs.putBoolean(GameFinishedActivity.this, GameFinishedActivity.this.itemId + "_watermark", false);
                            GameFinishedActivity.this.showWatermark = false;
                            // Makes the next prepareSaveFile regenerate the preview and export
                            // without the watermark.
                            GameFinishedActivity.this.watermarkRemoved = true;
                            GameFinishedActivity.this.removeWatermarkButton.setVisibility(View.GONE);
                            ErrorReporter.logEvent("watermark_remove_success", GameFinishedActivity.this.itemId);
                            return;
                        }
                        ErrorReporter.logEvent("video_cancel", androidx.media.a_2.h);
                    }

                    @Override
                    public void onAdImpression(String adUnit) {
                        ErrorReporter.logEvent("video_impression", androidx.media.a_2.h);
                    }
                }, unit);
                return;
            }
            return;
        }
        // The manager may already be null after onDestroy released it. Closing only disables
        // painting and hides the button; the activity does not finish.
        PaintingManager manager = this.gameView.manager;
        if (manager != null) {
            manager.enable(false);
        }
        this.closeButton.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_game_finished);
        // Any exception in setup is only printed, which can leave the screen partly initialised.
        try {
            bindViews();
            boolean showVideo = AdManager.canShowInterstitial(this);
            if (showVideo) {
                // The interstitial is requested 50 ms after onCreate. actionButton becomes
                // clickable right after that request, without waiting for the ad to close.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String unit = androidx.media.a_2.f;
                        AdManager.showInterstitial(GameFinishedActivity.this, new AdListener() {
                            @Override
                            public void onAdClosed(int count, String type) {
                                ErrorReporter.logEvent("ad_interstitial_finish");
                            }
                        }, unit);
                        GameFinishedActivity.this.actionButton.setClickable(true);
                    }
                }, 50L);
            } else {
                // With no interstitial to show, the button is enabled at once.
                this.actionButton.setClickable(true);
            }
            this.progressDialog = new AdDialog(this);
            Intent intent = getIntent();
            if (intent != null) {
                // itemId may be null if the extra is missing. String concatenation then builds
                // keys such as "null_watermark".
                this.itemId = intent.getStringExtra("itemId");
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this)
                        .load(g0_2.thumbPath(this, this.itemId)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(this.thumbnail);
                if (BuildFlags.isEnabled()) {
                    // Message 1 arrives a second later and starts FinishTask on its own thread.
                    this.handler.sendEmptyMessageDelayed(1, 1000L);
                }
            }
            ErrorReporter.logEvent("pic_finish", this.itemId);
            setupListeners();
            // Defaults to true when no preference has been stored, so the watermark is shown until
            // a reward clears it.
            boolean shouldShowWatermark = Prefs.getBoolean(this, this.itemId + "_watermark", true);
            if (shouldShowWatermark && !g0_2.q(this)) {
                this.removeWatermarkButton.setVisibility(View.VISIBLE);
                this.showWatermark = true;
            } else {
                this.removeWatermarkButton.setVisibility(View.GONE);
                this.showWatermark = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager is released before the view is recycled. Setting it to null keeps later code
        // from using a released manager.
        if (this.gameView != null) {
            if (this.gameView.manager != null) {
                try {
                    this.gameView.manager.release();
                    this.gameView.manager = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.gameView.recycle();
            this.gameView = null;
        }
        this.progressDialog = null;
        // Only a request to the runtime to collect garbage; it does not guarantee that memory is
        // freed.
        System.gc();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0 is PackageManager.PERMISSION_GRANTED. Request code 0 saves only, 1 saves and then
        // shares, and any other code is ignored.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            if (requestCode == 0) {
                prepareSaveFile(false);
            } else if (requestCode == 1) {
                prepareSaveFile(true);
            }
        }
    }

    /**
     * Every step of the save, share and continue flow ends here. A message may chain into another
     * one, as 10011 and -1001 do into 1001.
     */
    public final class ResultHandler extends Handler {
        ResultHandler() {
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The dialog is dismissed before the switch, so every case, including unknown codes,
            // closes it.
            if (GameFinishedActivity.this.progressDialog != null) {
                GameFinishedActivity.this.progressDialog.dismiss();
            }
            switch (msg.what) {
                case -1002:
                    if (GameFinishedActivity.this.progressDialog != null && GameFinishedActivity.this.progressDialog.isShowing()) {
                        GameFinishedActivity.this.progressDialog.dismiss();
                    }
                    ErrorReporter.logEvent("unexpected", " share file error:" + msg.obj);
                    return;
                case 1:
                    // Each message 1 creates a new single-thread pool for one FinishTask; shutdown
                    // lets that task run and then ends the pool's thread.
                    ExecutorService pool = Executors.newFixedThreadPool(1);
                    pool.submit(new FinishTask(GameFinishedActivity.this));
                    pool.shutdown();
                    return;
                // Success path after rendering, for example prepareSaveFile(true), then gameView,
                // then 10011, then 1001, then ShareTask. Clearing watermarkRemoved stops the next
                // save from regenerating the files again.
                case 10011:
                    GameFinishedActivity.this.watermarkRemoved = false;
                    ErrorReporter.logEvent("pic_finish_save", GameFinishedActivity.this.itemId);
                    GameFinishedActivity.this.handler.sendEmptyMessage(1001);
                    return;
                case -10011:
                    // A render error is logged but still forwarded to 1001, so the flow carries on
                    // as if saved.
                    ErrorReporter.logEvent("pic_finish_save_error", " ArtView WHAT_SAVE_VIDEO_ERROR:" + msg.obj);
                    GameFinishedActivity.this.handler.sendEmptyMessage(1001);
                    return;
                case -1001:
                    if (GameFinishedActivity.this.progressDialog != null && GameFinishedActivity.this.progressDialog.isShowing()) {
                        GameFinishedActivity.this.progressDialog.dismiss();
                    }
                    ErrorReporter.logEvent("pic_finish_save_error", " download file error:" + msg.obj);
                    GameFinishedActivity.this.handler.sendEmptyMessage(1001);
                    return;
                case 1001:
                    if (GameFinishedActivity.this.progressDialog != null && GameFinishedActivity.this.progressDialog.isShowing()) {
                        GameFinishedActivity.this.progressDialog.dismiss();
                    }
                    GameFinishedActivity.this.watermarkRemoved = false;
                    Toast.makeText(GameFinishedActivity.this, R.string.finished_saved, Toast.LENGTH_SHORT).show();
                    // isFinishing guards against starting a share from a screen that is closing.
                    if (GameFinishedActivity.this.pendingShare && !GameFinishedActivity.this.isFinishing()) {
                        ShareTask task = new ShareTask();
                        // All ShareTask fields are set before start, which receives this handler
                        // and the current watermark setting.
                        task.activity = GameFinishedActivity.this;
                        task.itemId = GameFinishedActivity.this.itemId;
                        task.handler = GameFinishedActivity.this.handler;
                        task.watermark = GameFinishedActivity.this.showWatermark;
                        task.start();
                        return;
                    }
                    return;
                case 1002:
                    ErrorReporter.logEvent("pic_share", GameFinishedActivity.this.itemId);
                    return;
                case 1004:
                    // Stores "1" under "sp:share:tip" and does nothing else.
                    Prefs.putString(GameFinishedActivity.this, "sp:share:tip", "1");
                    return;
                case 1005:
                    try {
                        ErrorReporter.logEvent("pic_continue", GameFinishedActivity.this.itemId);
                        // UINotifyEvent(0) is posted only when "sp:rate:us" is unset and
                        // "sp:year:month:day" is absent or differs from g0_2.today(), ignoring case.
                        boolean shown = Prefs.getString(GameFinishedActivity.this, "sp:rate:us") != null;
                        if (!shown) {
                            String date = Prefs.getString(GameFinishedActivity.this, "sp:year:month:day");
                            if (date == null || !date.equalsIgnoreCase(g0_2.today())) {
                                shown = false;
                            } else {
                                shown = true;
                            }
                        }
                        if (!shown) {
                            EventBus.getDefault().post(new UINotifyEvent(0));
                        }
                        // Marks events 1 and 3 through RefreshFlags before leaving.
                        RefreshFlags.markEvent(1);
                        RefreshFlags.markEvent(3);
                        // Clears every pending message, including a delayed message 1, so nothing
                        // runs on this screen after finish.
                        GameFinishedActivity.this.handler.removeCallbacksAndMessages(null);
                        if (GameFinishedActivity.this.gameView != null) {
                            GameFinishedActivity.this.gameView.recycle();
                        }
                        GameFinishedActivity.this.finish();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Even if continuing fails partway, the activity still finishes.
                        GameFinishedActivity.this.finish();
                        return;
                    }
                default:
                    return;
            }
        }
    }
}
