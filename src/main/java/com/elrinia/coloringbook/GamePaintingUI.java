/*
 * Runs the painting screen around a GameImageView. onCreate wires the views and shows any saved
 * thumbnail. loadPicture then finds the art file (existing file, bundled asset, or download) and
 * loads it with the saved fills. A successful load fills the palette in the saved colour order and
 * hands the result to SetupPaintingCallback. PaintingHandler, on the main looper, sequences the
 * loading, ad, saving and leaving steps by message code. saveProgress writes the MyArt record and
 * thumbnail on pause, on completion and on message 8003.
 */
package com.elrinia.coloringbook;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.applovin.exoplayer2.a.n0_2;
import com.applovin.exoplayer2.i.ColorFinishedCallback;
import com.elrinia.coloringbook.Views.GameImageView;
import com.elrinia.coloringbook.animator.SmoothScrollLayoutManager;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.orm.MyArt;
import com.google.ads.mediation.unity.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.data.ArtStore;
import app.listeners.GameAdCloseCallback;
import app.listeners.LoadPaintingImageTask;
import app.listeners.PaintTouchConsumer;
import app.listeners.PaintingAnimationListener;
import app.listeners.PaintingCountdownTimer;
import app.listeners.ProgressHintCallback;
import app.listeners.SendPaintingMessagesTask;
import app.listeners.SetupPaintingCallback;
import app.nativead.NativeAdListener;
import app.ui.lists.ColorPickAdapter;
import clicks.ClickGuard;
import kotlinx.coroutines.g0_2;
import model.ColorPalette;
import painting.PaintModel;
import painting.PaintingManager;
import util.BitmapCache;
import util.ErrorReporter;
import util.Prefs;

/**
 * The painting screen, opened with extra "itemId": the picture (its art file at g0_2.artPath, copied from
 * the bundled assets, or else fetched from the content host, when it is not there yet) with its saved
 * progress, the palette, the progress bar, hints and rewards. Back leaves with the progress saved; a
 * finished picture goes on to GameFinishedActivity.
 */
public class GamePaintingUI extends AppCompatActivity implements NativeAdListener, GameImageView.ColorListener {
    /** The painted thumbnail (g0_2.thumbPath) is this many pixels on its long side. */
    private static final int THUMBNAIL_SIZE = 512;
    /**
     * The main-looper PaintingHandler. It also carries download results back to the main thread,
     * and it is emptied in onDestroy.
     */
    public Handler handler;
    public String pictureId;
    public GameImageView imageView;
    public ProgressBar progressBar;
    public View loadingView;
    public TextView hintCountText;
    public View rewardButton;
    public boolean rewardEnabled;
    public RecyclerView recyclerView;
    public ColorPickAdapter colorAdapter;
    /** The colour being painted, "#RRGGBB" or "". */
    public String selectedColor = "";
    public LinearLayout adContainer;
    /**
     * Null until startAdTimer first runs. That method only builds a timer while this is null, so
     * the countdown starts at most once per screen.
     */
    public CountDownTimer adTimer;
    /** The saved thumbnail, shown until the picture has loaded. */
    public Bitmap sourceBitmap;
    /**
     * While false, saveProgress writes nothing and Back never offers the exit ad.
     */
    public boolean paintingReady;
    /**
     * Set first in onDestroy. Load results, the completion animation and the ad timer check it, so
     * they do nothing once the screen is gone.
     */
    public boolean destroyed;
    /**
     * Counts retryLoad calls for this screen instance.
     */
    public int retryCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_painting);
        // Created before anything can post to it, because the download callbacks in loadPicture
        // post through handler.
        handler = new PaintingHandler();
        pictureId = getIntent().getStringExtra("itemId");
        imageView = findViewById(R.id.paintingView);
        imageView.setPaintingListener(new PaintingCallback(this));
        imageView.colorListener = this;
        progressBar = findViewById(R.id.progressBar);
        loadingView = findViewById(R.id.loadingView);
        hintCountText = findViewById(R.id.hintCountText);
        rewardButton = findViewById(R.id.rewardButton);
        adContainer = findViewById(R.id.adContainer);
        recyclerView = findViewById(R.id.colorList);
        recyclerView.setLayoutManager(new SmoothScrollLayoutManager(this));
        colorAdapter = new ColorPickAdapter(this);
        colorAdapter.selectionListener = new n0_2(this);
        // The colour-finished callback is how the palette's finish animation, once it ends,
        // reaches afterColorFinished.
        colorAdapter.pendingCallback = new ColorFinishedCallback(this);
        recyclerView.setAdapter(colorAdapter);
        findViewById(R.id.backButton).setOnClickListener(v -> onBackPressed());
        new ClickGuard().attach(findViewById(R.id.hintButton), new ProgressHintCallback(this));
        int hints = c_2.c().getHint();
        // When g0_2.q is true the infinity sign shows. Otherwise a count of zero or below shows
        // "+", and any other count shows as a number: 3 shows "3".
        hintCountText.setText(g0_2.q(this) ? "\u221e" : hints <= 0 ? "+" : String.valueOf(hints));
        File thumbnail = new File(g0_2.thumbPath(this, pictureId));
        // A saved thumbnail is shown at once so the screen is not blank while the art loads. With
        // no thumbnail, the view stays empty until the load finishes.
        if (thumbnail.exists()) {
            sourceBitmap = BitmapFactory.decodeFile(thumbnail.getPath());
            imageView.setImageBitmap(sourceBitmap);
        }
        // true applies the saved fills and colours.
        loadPicture(true);
    }

    /** Opens the art file, getting it first when it is not there yet; fromSaved: with the saved progress. */
    public void loadPicture(boolean fromSaved) {
        String path = g0_2.artPath(this, pictureId);
        // Sources are tried in order: the file on disk, then the bundled asset, then the network.
        // The && means the asset copy is attempted only when the file is missing.
        if (!new File(path).exists() && !copyAsset(path)) {
            // The download is written to path, and loadPicture runs again on the main thread,
            // where the file now exists and loading continues.
            RequestClient.fetch(RequestClient.getCloudUrl("art/" + pictureId + ".art"), new RequestClient.Callback() {
                @Override
                public void onSuccess(String json) {
                    // The body is written as UTF-8 bytes. A write failure goes to onFailure, so
                    // the caller sees -2.
                    try (OutputStream out = new FileOutputStream(path)) {
                        out.write(json.getBytes(StandardCharsets.UTF_8));
                    } catch (Exception e) {
                        onFailure();
                        return;
                    }
                    handler.post(() -> loadPicture(fromSaved));
                }

                @Override
                public void onFailure() {
                    // A failed download reports -2 through SetupPaintingCallback with an empty
                    // colour order.
                    handler.post(() -> new SetupPaintingCallback(GamePaintingUI.this, fromSaved, "").onResult(-2));
                }
            });
            return;
        }
        // fromSaved false ignores any MyArt from c_2.f, and so does a null result. In both cases
        // the picture loads with no fills and no selected colour.
        MyArt art = fromSaved ? c_2.f(pictureId) : null;
        String sortColors = art == null ? "" : art.getAllSortColor();
        selectedColor = art == null ? "" : art.getPickColor();
        SetupPaintingCallback setup = new SetupPaintingCallback(this, fromSaved, sortColors);
        // Loads from a stream over the art file with the saved filled ids and colour. The result
        // callback fills the palette only on success and before destroy, and always hands the
        // result on to setup.
        imageView.loadArt(BitmapCache.openStream(path), false, art == null ? "" : art.getFilledIds(), selectedColor, result -> {
            if (result == 0 && !destroyed) {
                fillPalette(sortColors);
            }
            setup.onResult(result);
        });
    }

    /** The bundled copy of the art file, if the app ships one. */
    private boolean copyAsset(String path) {
        // Copies the whole asset into path. Any failure, whether a missing asset or a read or
        // write error, lands in the catch after both streams are closed.
        try (InputStream in = getAssets().open("art/" + pictureId + ".art"); OutputStream out = new FileOutputStream(path)) {
            out.write(BitmapCache.readBytes(in));
            return true;
        } catch (Exception e) {
            // Deleting the partial file keeps a half copy from later passing the exists check in
            // loadPicture.
            new File(path).delete();
            return false;
        }
    }

    /** A picture that could not be read is got afresh, twice at most. */
    public void retryLoad(boolean fromSaved) {
        // The bad file is deleted first, so loadPicture gets it anew instead of reusing it.
        new File(g0_2.artPath(this, pictureId)).delete();
        // Calls one and two reload; the third call ends the screen.
        if (++retryCount > 2) {
            finish();
            return;
        }
        loadPicture(fromSaved);
    }

    /** The palette in the saved order (then the picture's), finished colours last or hidden; picks a colour to paint. */
    private void fillPalette(String sortColors) {
        PaintingManager manager = imageView.manager;
        List<String> order = manager.pictureData.colorOrder(PaintModel.parseColors(sortColors));
        boolean hideColored = Prefs.getBoolean(this, "p_hide_colored_open", false);
        colorAdapter.items.clear();
        ColorPalette.ColorItem pick = null;
        for (String color : order) {
            // Each item's number is its 1-based index in the picture's colour list: the third
            // colour is numbered 3, wherever it sits in the palette.
            ColorPalette.ColorItem item = new ColorPalette.ColorItem(color, manager.pictureData.colors.indexOf(color) + 1);
            item.finished = manager.isColorFinished(color);
            // Finished colours are left out only when p_hide_colored_open is on. Either way they
            // are never picked.
            if (!item.finished || !hideColored) {
                colorAdapter.items.add(item);
            }
            // pick is the first unfinished colour, unless a later unfinished one matches the saved
            // selectedColor (ignoring case), which then wins. Example: order A (finished), B, C
            // with saved "c" picks C; saved "x" picks B.
            if (!item.finished && (pick == null || color.equalsIgnoreCase(selectedColor))) {
                pick = item;
            }
        }
        // When every colour is finished nothing is picked, and selectedColor becomes "".
        selectedColor = pick == null ? "" : pick.color;
    }

    /** The colour order as saved: "#RRGGBB,...". */
    private String paletteOrder() {
        List<String> colors = new ArrayList<>();
        // Reads the adapter's current order, so hidden finished colours are absent from the saved
        // string. Example: "#FF0000,#00FF00".
        for (Object item : colorAdapter.items) {
            colors.add(((ColorPalette.ColorItem) item).color);
        }
        return String.join(",", colors);
    }

    /** Saves the filled regions, the picked colour, the colour order, the status and the thumbnail. */
    public void saveProgress() {
        // Nothing is saved before the picture is ready, or once the view or its data is gone.
        if (!paintingReady || imageView == null || imageView.manager == null || imageView.manager.pictureData == null) {
            return;
        }
        PaintingManager manager = imageView.manager;
        // A picture with no fills and no existing MyArt writes nothing, so opening and leaving a
        // picture creates no record. A picture that has a record is rewritten even with zero
        // fills.
        if (manager.filled.isEmpty() && c_2.f(pictureId) == null) {
            return;
        }
        // Integer division rounds down: 37 of 120 regions gives 3700 / 120 = 30 percent.
        int percent = manager.filled.size() * 100 / manager.pictureData.regions.size();
        ArtStore.save(new MyArt(pictureId, manager.isFinished() ? "completed" : "inprogress", percent,
                manager.getFilledIds(), selectedColor, paletteOrder()));
        // The thumbnail is rendered 512 pixels on its long side. A write failure is only printed,
        // and the bitmap is recycled in either case.
        Bitmap thumbnail = imageView.render(THUMBNAIL_SIZE, null);
        try {
            BitmapCache.writePng(thumbnail, g0_2.thumbPath(this, pictureId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        thumbnail.recycle();
    }

    @Override
    public void onColorFinished(String color) {
        // Finds the palette item for the finished colour. A colour not in the adapter's list is
        // ignored.
        for (Object item : colorAdapter.items) {
            ColorPalette.ColorItem colorItem = (ColorPalette.ColorItem) item;
            if (colorItem.color.equals(color)) {
                colorItem.finished = true;
                colorItem.selected = false;
                ColorPickAdapter.ColorPickViewHolder holder = (ColorPickAdapter.ColorPickViewHolder) colorAdapter.holdersByColor.get(color);
                // The holder's animation plays only when the holder for this colour is still bound
                // to this item and the adapter has a callback. Otherwise the reorder runs straight
                // away.
                if (holder != null && holder.item == colorItem && colorAdapter.callback != null) {
                    holder.showResult(color, true);
                } else {
                    afterColorFinished(color);
                }
                return;
            }
        }
    }

    /** After a finished colour's animation: it goes last (or away), and the next colour is picked. */
    public void afterColorFinished(String color) {
        boolean hideColored = Prefs.getBoolean(this, "p_hide_colored_open", false);
        // Iterates over a copy because items changes inside the loop. The finished item moves to
        // the end, or is dropped when hiding is on.
        for (Object item : new ArrayList<Object>(colorAdapter.items)) {
            ColorPalette.ColorItem colorItem = (ColorPalette.ColorItem) item;
            if (colorItem.color.equals(color)) {
                colorAdapter.items.remove(colorItem);
                if (!hideColored) {
                    colorAdapter.items.add(colorItem);
                }
            }
        }
        // Only when the finished colour was the selected one and auto switch is on (default true)
        // does the first unfinished colour in the new order become selected, with the list
        // scrolled back to its start.
        if (color.equals(selectedColor) && Prefs.getBoolean(this, "p_auto_switch_color", true)) {
            for (Object item : colorAdapter.items) {
                ColorPalette.ColorItem colorItem = (ColorPalette.ColorItem) item;
                if (!colorItem.finished) {
                    colorItem.selected = true;
                    selectedColor = colorItem.color;
                    imageView.selectColor(selectedColor);
                    recyclerView.scrollToPosition(0);
                    break;
                }
            }
        }
        // A full refresh, because items may have moved, vanished or changed selection.
        colorAdapter.notifyDataSetChanged();
    }

    /** The whole picture is filled: it is saved as completed and the completion animation plays. */
    @Override
    public void onPictureFinished() {
        // Saved before the animation, so the completed status is stored even if the screen is left
        // mid-animation.
        saveProgress();
        // A PaintTouchConsumer replaces the view's touch handling from here on.
        imageView.setOnTouchListener(new PaintTouchConsumer());
        AnimatorSet animation = new AnimatorSet();
        // Scales the view to 1.08 and back on both axes over 1200 ms.
        animation.playTogether(ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1f, 1.08f, 1f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f, 1.08f, 1f));
        animation.setDuration(1200);
        animation.addListener(new PaintingAnimationListener(this));
        animation.start();
    }

    public void afterCompleteAnimation() {
        // Nothing is posted once the screen is destroyed. Unlike Back, this passes no exit ad and
        // sets the second flag.
        if (!destroyed) {
            handler.post(new SendPaintingMessagesTask(this, false, true));
        }
    }

    public void logPaintEvent(String name) {
        ErrorReporter.logEvent(name, pictureId);
    }

    /** Rewards (hints) from the half-painted offer: 6 for the video, 3 for the interstitial. */
    public void onRewardClosed(int count) {
        LottieAnimationView animation = new LottieAnimationView(this);
        // The composition from asset p.json is loaded synchronously on the calling thread before
        // the count and view go to LoadPaintingImageTask on the handler.
        animation.setComposition(LottieCompositionFactory.fromAssetSync(this, "p.json").getValue());
        handler.post(new LoadPaintingImageTask(this, count, animation));
    }

    /** The out-of-hints card's video was watched: its reward (count hints) shows. */
    public void switchTab(int count) {
        // Shares the animation and task of onRewardClosed; only the caller's count differs.
        onRewardClosed(count);
    }

    public void onInterstitialClosed() {
        startAdTimer();
    }

    /** The native ad comes 30 s on (not for premium users). */
    private void startAdTimer() {
        // Three guards: a timer already built (so at most one per screen), g0_2.q being true, and
        // a destroyed screen.
        if (adTimer == null && !g0_2.q(this) && !destroyed) {
            adTimer = new PaintingCountdownTimer(this);
            adTimer.start();
        }
    }

    @Override
    public void onAdLoaded() {
        // A loaded native ad is shown in adContainer.
        AdManager.showNativeAd(adContainer, this);
    }

    @Override
    public void onAdImpression() {
    }

    public int getFirstVisiblePosition() {
        // The cast relies on the layout manager set in onCreate being a LinearLayoutManager.
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    public int getLastVisiblePosition() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    /** Back: the progress is saved, then the exit interstitial (if one is ready) or the screen closes. */
    @Override
    public void onBackPressed() {
        // The exit ad is offered only once the picture is ready and AdManager allows an
        // interstitial now.
        boolean showAd = paintingReady && AdManager.canShowInterstitial(this);
        // The save-and-leave messages are posted before the ad is shown. super.onBackPressed is
        // never called, so leaving depends on those messages.
        handler.post(new SendPaintingMessagesTask(this, showAd, false));
        if (showAd) {
            AdManager.showInterstitial(this, new ExitAdListener(this), androidx.media.a_2.f);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps progress when the app goes to the background.
        saveProgress();
    }

    @Override
    protected void onDestroy() {
        // Set before teardown, so callbacks that arrive late see it.
        destroyed = true;
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
        // Drops all pending posts and messages, including download reloads, so none reach the
        // recycled view.
        handler.removeCallbacksAndMessages(null);
        imageView.recycle();
        super.onDestroy();
    }

    /**
     * 5001 loading percent (arg1), 5005 ready to paint, 6003 start the native ad countdown, 6004 the
     * entering interstitial, 8001 / 8002 saving shown / done (a finished picture then goes to
     * GameFinishedActivity), 8003 save, 8006 leave (arg1 1101: after the exit ad).
     */
    public final class PaintingHandler extends Handler {
        /**
         * Bound to the main looper, so messages and posts from any thread run on the UI thread.
         */
        PaintingHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 5001:
                    // arg1 of 100 or more hides the loading view: 100 hides it, 60 keeps it
                    // showing.
                    loadingView.setVisibility(msg.arg1 >= 100 ? View.GONE : View.VISIBLE);
                    break;
                case 5005:
                    // Scrolls the palette to the selected colour. Nothing moves when that colour
                    // is not in the list, such as "".
                    for (int i = 0; i < colorAdapter.items.size(); i++) {
                        if (((ColorPalette.ColorItem) colorAdapter.items.get(i)).color.equals(selectedColor)) {
                            recyclerView.scrollToPosition(i);
                            break;
                        }
                    }
                    break;
                case 6003:
                    startAdTimer();
                    break;
                case 6004:
                    // The entering interstitial shows only when AdManager allows one now;
                    // otherwise the message is dropped.
                    if (AdManager.canShowInterstitial(GamePaintingUI.this)) {
                        AdManager.showInterstitial(GamePaintingUI.this, new GameAdCloseCallback(GamePaintingUI.this), androidx.media.a_2.f);
                    }
                    break;
                case 8001:
                    loadingView.setVisibility(View.VISIBLE);
                    break;
                case 8002:
                    loadingView.setVisibility(View.GONE);
                    // Only a finished picture goes on to GameFinishedActivity with RESULT_OK. An
                    // unfinished one just hides the loading view and stays.
                    if (imageView.manager != null && imageView.manager.isFinished()) {
                        Intent intent = new Intent(GamePaintingUI.this, GameFinishedActivity.class);
                        intent.putExtra("itemId", pictureId);
                        startActivity(intent);
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
                case 8003:
                    saveProgress();
                    break;
                case 8006:
                    // Finishes whatever arg1 holds.
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
