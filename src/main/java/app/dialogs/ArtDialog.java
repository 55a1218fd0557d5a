/*
 * Shows a bottom-sheet dialog for one saved painting, identified by itemId, from which the user
 * can continue or restart it, delete it, remove its watermark by watching a rewarded ad, or save
 * it and optionally share it. In gallery mode the dialog replays the painting in a GameImageView;
 * otherwise the main button reopens the painting screen. Saving starts in prepareAndSave, which
 * either finishes at once or hands rendering to the view. Every outcome comes back as a message to
 * MessageHandler, which closes the progress dialog, logs, closes this dialog and may start
 * sharing. EventBus registration in onCreate and unregistration in dismiss bound the time this
 * dialog receives save requests.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.media.a_2;

import com.bumptech.glide.Glide;
import com.elrinia.coloringbook.GamePaintingUI;
import com.elrinia.coloringbook.Views.GameImageView;
import com.elrinia.coloringbook.item.DataResponseEvent;
import com.elrinia.coloringbook.orm.MyArt;
import com.elrinia.coloringbook.R;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import app.ads.AdManager;
import app.config.BuildFlags;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlinx.coroutines.g0_2;
import listeners.AutoPlayListener;
import listeners.DeleteCallback;
import painting.PaintingPlayer;
import share.ShareTask;
import util.FilePaths;
import util.BitmapCache;
import util.ErrorReporter;
import util.Prefs;

public final class ArtDialog extends Dialog implements View.OnClickListener {

    public final Activity activity;
    public final String itemId;
    public final boolean isGallery;
    public final DeleteCallback deleteCallback;
    /**
     * Shown while a save runs; MessageHandler closes it on any message it handles.
     */
    public final AdDialog progressDialog;

    /**
     * Set in onCreate and nulled in dismiss, so code that may run after dismiss checks it for
     * null.
     */
    public GameImageView paintingView;
    public ImageView watermarkView;

    /**
     * True while the watermark still applies; it is passed as the watermark flag to preview
     * generation, to paintingView.start and to ShareTask.
     */
    public boolean rewardAvailable = true;
    /**
     * Set by WatermarkCallback after the watermark is removed, so the next save rebuilds the
     * preview and export; a finished save clears it.
     */
    public boolean reloadRequired = false;
    /**
     * Remembered between prepareAndSave and the WHAT_SAVE_DONE message, which starts sharing when
     * it is true.
     */
    public boolean shareAfterSave = false;

    /**
     * filledIds and sortColors come from the MyArt record in loadPainting; picturePath and
     * outputPath are filled in by prepareAndSave.
     */
    public String
            filledIds = "",
            sortColors,
            picturePath = "",
            outputPath = "";

    /**
     * Budget for loadPainting attempts: each call decrements first, so calls run with 2, 1 and 0,
     * giving three tries in total.
     */
    public int retryCount = 3;
    public static final int ZERO = 0;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * dialog, so messages are handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new MessageHandler();

    public ArtDialog(Activity activity, String itemId, boolean isGallery, DeleteCallback callback) {
        super(activity, R.style.BottomDialogStyle);
        this.activity = activity;
        this.itemId = itemId;
        this.deleteCallback = callback;
        this.isGallery = isGallery;
        // Created up front so prepareAndSave can show it without a null check.
        progressDialog = new AdDialog(activity);
    }

    /**
     * Opens the painting's data stream and hands it to paintingView.loadArt with the saved fill
     * state; a null stream retries by recursion until retryCount goes below zero, after which the
     * method does nothing.
     */
    public void loadPainting() {
        retryCount--;
        if (retryCount >= ZERO) {
            if (paintingView != null) {
                String src = g0_2.artPath(getContext(), itemId);
                ByteArrayInputStream stream = BitmapCache.openStream(src);
                // For example, if all three tries return null, retryCount ends at -1 and no load
                // happens.
                if (stream == null) {
                    loadPainting();
                } else {
                    String pickColor = "";
                    // When no record is found, pickColor stays empty and filledIds and sortColors
                    // keep their current values.
                    final MyArt myartitem = com.google.ads.mediation.unity.c_2.f(itemId);
                    if (myartitem != null) {
                        pickColor = myartitem.getPickColor();
                        filledIds = myartitem.getFilledIds();
                        sortColors = myartitem.getAllSortColor();
                    }
                    // The callback gets this dialog, so it can use the dialog's fields and handler
                    // once loading ends.
                    paintingView.loadArt(stream, true, filledIds, pickColor, new androidx.core.app.ArtPaintingCallback(this));
                }
            }
        }
    }

    /**
     * Finishes by sending a message to messageHandler in every path except the one where
     * paintingView renders, where the view reports through the same handler.
     */
    public void prepareAndSave(boolean shareAfter) {
        progressDialog.show();
        progressDialog.setCancelable(true);
        shareAfterSave = shareAfter;

        picturePath = FilePaths.getPreviewPath(itemId);
        boolean reload = new File(picturePath).exists();
        // The preview is regenerated when its file is missing or after the watermark was removed,
        // so a stale watermarked preview is not reused.
        if (!reload || reloadRequired) {
            FilePaths.generatePreview(activity, picturePath, itemId, rewardAvailable);
        }
        // With the flag off there is no export work; the done message still shows the success
        // toast and may start sharing.
        if (!BuildFlags.isEnabled()) {
            messageHandler.sendEmptyMessage(WHAT_SAVE_DONE);
            return;
        }
        try {
            outputPath = FilePaths.getWatermarkPath(itemId);
            String sourcePath = g0_2.exportPath(activity, itemId);
            File sourceFile = new File(sourcePath);
            // An existing export is reused unless reloadRequired asks for a new one without the
            // watermark.
            if (sourceFile.exists() && !reloadRequired) {
                File outputFile = new File(outputPath);
                // The cache copy is made only when the watermark output file does not exist yet.
                if (!outputFile.exists()) {
                    String cache = g0_2.exportPath(activity, itemId);
                    BitmapCache.copyToCache(activity, cache, itemId);
                }
                messageHandler.sendEmptyMessage(WHAT_SAVE_DONE);
            } else {
                if (paintingView == null) {
                    messageHandler.sendEmptyMessage(WHAT_SAVE_DONE);
                } else {
                    // The view renders the export asynchronously and reports the result to
                    // messageHandler.
                    paintingView.start(activity.getApplication(), messageHandler, itemId,  g0_2.exportPath(activity, itemId), rewardAvailable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception text travels in msg.obj so the WHAT_SAVE_FAIL case can log it.
            Message msg = Message.obtain();
            msg.what = WHAT_SAVE_FAIL;
            msg.obj = e.getMessage();
            messageHandler.sendMessage(msg);
        }
    }

    @Override
    public void dismiss() {
        // Tears down in order: stop EventBus delivery, drop pending dismiss, watermark-poll and
        // load messages, then release the view's player and the view itself. Messages with other
        // what values are not removed, and messageHandler is null afterwards.
        super.dismiss();

        EventBus.getDefault()
                .unregister(this);
        if (messageHandler != null) {
            messageHandler.removeMessages(WHAT_DISMISS);
            messageHandler.removeMessages(WHAT_SHOW_WATERMARK);
            messageHandler.removeMessages(WHAT_LOAD_PAINTING);
            messageHandler = null;
        }
        if (paintingView != null) {
            // The player is read after recycle and released separately; a failure to release is
            // only printed and leaves the player field set.
            paintingView.recycle();

            PaintingPlayer player = paintingView.player;
            if (player != null) {
                try {
                    player.release();
                    paintingView.player = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            paintingView = null;
        }
        System.gc();
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.saveOrContinue) {
                if (isGallery) {
                    // Gallery saves need the permission check with code 0 to pass; the share
                    // button below uses code 1.
                    if (ErrorReporter.checkPermission(activity, 0)) {
                        prepareAndSave(false);
                    }
                } else {
                    ErrorReporter.logEvent("pic_click", itemId);
                    ErrorReporter.logEvent("my_art_continue");
                    // The dialog closes before the painting screen starts; request code 1111 is
                    // the same one the restart path in ArtOptionListener uses.
                    dismiss();
                    Intent intent = new Intent(activity, GamePaintingUI.class);
                    intent.putExtra("itemId", itemId);
                    activity.startActivityForResult(intent, 1111);
                }
            } else if (id == R.id.restart) {
                MessageDialog messageDialog = new MessageDialog(
                        activity
                        , activity.getString(R.string.confirm_restart)
                );
                // The false flag makes ArtOptionListener take its restart branch when the user
                // confirms.
                messageDialog.callback = new ArtOptionListener(this, false);
                messageDialog.show();
            } else if (id == R.id.saveAndShare) {
                if (ErrorReporter.checkPermission(activity, 1)) {
                    prepareAndSave(true);
                }
            } else if (id == R.id.delete) {
                MessageDialog messageDialog = new MessageDialog(
                        activity
                        , activity.getString(R.string.delete_confirm)
                );
                // The true flag selects the delete branch.
                messageDialog.callback = new ArtOptionListener(this, true);
                messageDialog.show();
            } else if (id == R.id.watermark_button) {
                // Once the watermark has been removed, rewardAvailable is false and a tap does
                // nothing.
                if (rewardAvailable) {
                    if (!AdManager.hasRewardedAd()) {
                        Toast.makeText(activity, R.string.no_ads_yet, Toast.LENGTH_SHORT).show();
                    } else {
                        String placement = a_2.h;
                        // WatermarkCallback receives the ad result and removes the watermark on a
                        // reward.
                        AdManager.showRewardedAd(
                                activity,
                                new WatermarkCallback(this),
                                placement
                        );
                    }
                }
            } else if (id == R.id.close) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_art_detail_dialog);

        Window window = getWindow();
        // Gravity and the full-width layout params make the dialog a bottom sheet that spans the
        // screen.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);

        // Registration here pairs with the unregister in dismiss; onDataConsumer gets events only
        // between the two.
        EventBus.getDefault()
                .register(this);

        paintingView = findViewById(R.id.dialogPainting);
        // A hardware layer for the painting view, which also replays the painting in gallery mode.
        paintingView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        String thumbnail = g0_2.thumbPath(getContext(), itemId);
        // With the memory and disk caches skipped, Glide reads the thumbnail file each time, so a
        // freshly saved thumbnail is not replaced by a cached one.
        Glide
                .with(getContext())
                .load(thumbnail)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(paintingView);

        watermarkView = findViewById(R.id.watermark_button);

        final FrameLayout saveAndShareContainer = findViewById(R.id.saveAndShare);
        final FrameLayout saveOrContinueContainer = findViewById(R.id.saveOrContinue);
        TextView saveOrContinueTextView = findViewById(R.id.saveOrContinueTextView);
        ImageView saveIcon = findViewById(R.id.saveOrContinueIcon);

        saveOrContinueContainer.setOnClickListener(this);
        saveAndShareContainer.setOnClickListener(this);
        findViewById(R.id.restart).setOnClickListener(this);
        findViewById(R.id.delete).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);

        if (isGallery) {
            saveOrContinueTextView.setText(R.string.save);
            // A 20 dp corner radius converted to pixels for the rounded Save background.
            int curve = ErrorReporter.dpToPx(activity, 20.0F);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#347fd4"));
            drawable.setCornerRadius(curve);

            saveIcon.setVisibility(View.VISIBLE);
            saveOrContinueContainer.setBackground(drawable);

            // The replay loads only when the flag is on, the same flag that turns on export work
            // in prepareAndSave.
            if (BuildFlags.isEnabled()) {
                loadPainting();
            }

            String watermarkKey = itemId + "_watermark";
            boolean showWatermark = Prefs.getBoolean(activity, watermarkKey, true);

            // The watermark button is hidden when the per-item preference is false, which
            // WatermarkCallback writes, or when g0_2.q returns true; the click listener is
            // attached only when it is shown.
            if (!showWatermark || g0_2.q(getContext())) {
                rewardAvailable = false;
                watermarkView.setVisibility(View.GONE);
            } else {
                rewardAvailable = true;
                watermarkView.setVisibility(View.VISIBLE);
                watermarkView.setOnClickListener(this);
            }
        } else {
            // Outside gallery mode there is no share button, and the main button only continues
            // painting.
            saveIcon.setVisibility(View.GONE);
            saveAndShareContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread; cmd 4 saves only and cmd 5 saves then shares, and any other
     * cmd is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataConsumer(DataResponseEvent event) {
        int state = event.getCmd();
        if (state == 4) {
            prepareAndSave(false);
        } else if (state == 5) {
            prepareAndSave(true);
        }
    }

    /**
     * The what codes MessageHandler switches on; the negative ones all mark failures.
     */
    private final static int
            WHAT_DISMISS = 0,
            WHAT_SAVE_FAIL = -1001,
            WHAT_SAVE_VIDEO_ERROR = -10011,
            WHAT_SAVE_VIDEO_OK = 10011,
            WHAT_SHOW_WATERMARK = 6001,
            WHAT_LOAD_PAINTING = 6002,
            WHAT_SHARE_PICTURE = 1002,
            WHAT_FILE_PATH_ERROR = -1002,
            WHAT_SAVE_DONE = 1001;

    private final class MessageHandler extends Handler {

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The progress dialog is closed before the switch, whatever the message.
            Dialog dialog = progressDialog;
            AdDialog progress = progressDialog;
            if (dialog != null && dialog.isShowing()) {
                progress.dismiss();
            }
            switch (msg.what) {
                case WHAT_DISMISS:
                    dismiss();
                    break;
                case WHAT_SHOW_WATERMARK:
                    if (AdManager.hasRewardedAd()) {
                        watermarkView.setVisibility(View.VISIBLE);
                    } else {
                        // Polls every 200 ms until a rewarded ad is cached. dismiss drops
                        // pending polls.
                        sendEmptyMessageDelayed(WHAT_SHOW_WATERMARK, 200);
                    }
                    break;
                // Restores the saved fill state when both values are non-empty, otherwise clears
                // it, then starts the replay and makes the view visible when playback finishes.
                case WHAT_LOAD_PAINTING:
                    try {
                        if (paintingView != null) {
                            if (!"".equals(filledIds) && !"".equals(sortColors)) {
                                paintingView.setFilledIds(filledIds);
                                paintingView.setAllSortColors(sortColors);
                            } else {
                                paintingView.resetFill();
                            }
                            paintingView.setAutoPlayListener(new AutoPlayListener() {
                                @Override
                                public void onFinish() {
                                    if (paintingView != null)
                                        paintingView.setVisibility(View.VISIBLE);
                                }
                            });
                            PaintingPlayer renderHelper = paintingView.player;
                            if (renderHelper != null) {
                                renderHelper.play(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // A failed video export is logged but still counts as a finished save, so the user
                // sees the success toast and sharing can go on.
                case WHAT_SAVE_VIDEO_ERROR:
                    ErrorReporter.logEvent(
                            "pic_finish_save_error"
                            , "MyArtView WHAT_SAVE_VIDEO_ERROR:" + msg.obj
                    );
                    sendEmptyMessage(WHAT_SAVE_DONE);
                    break;
                // Only logs the failure; the dialog stays open so the user can try again.
                case WHAT_SAVE_FAIL:
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    ErrorReporter.logEvent("pic_finish_save_error", "MyArtView WHAT_SAVE_FAIL:" + msg.obj);
                    break;
                case WHAT_SAVE_DONE: {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    // Cleared because the rebuilt files now match the current watermark state.
                    reloadRequired = false;
                    Toast.makeText(getContext(), getContext().getString(R.string.save_successfully), Toast.LENGTH_SHORT).show();

                    // The dialog closes before sharing starts; sharing runs with the activity and
                    // itemId, not the dialog, and answers this handler (dismiss clears the field).
                    dismiss();
                    if (shareAfterSave) {
                        ShareTask shareTask = new ShareTask();
                        shareTask.activity = activity;
                        shareTask.itemId = itemId;
                        shareTask.handler = this;
                        shareTask.watermark = rewardAvailable;
                        shareTask.start();
                    }
                    break;
                }
                case WHAT_SHARE_PICTURE:
                    ErrorReporter.logEvent("pic_share", itemId);
                    break;
                // Logged as an unexpected sharing error, and then the dialog closes.
                case WHAT_FILE_PATH_ERROR: {
                    ErrorReporter.logEvent("unexpected", "MyArDetail share file error:" + msg.obj);
                    dismiss();
                    break;
                }
                case WHAT_SAVE_VIDEO_OK:
                    // Logs the finished save and then falls through to the shared WHAT_SAVE_DONE
                    // handling.
                    reloadRequired = false;
                    ErrorReporter.logEvent("pic_finish_save", itemId);
                    sendEmptyMessage(WHAT_SAVE_DONE);
                    break;
            }
        }
    }
}
