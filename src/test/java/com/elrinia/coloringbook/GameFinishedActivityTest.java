/*
 * Reaches GameFinishedActivity as a player does: every region of the bundled picture house is
 * painted on GamePaintingUI, and the finished screen is built from the intent that screen starts.
 * The tests then check the replay, saving, sharing, the watermark and its removal with a rewarded
 * ad, the continue button and the native ad. Before each test the loaded-ad queues are emptied and
 * external storage is pointed at the pictures folder's parent. Work that finishes off the main
 * looper's schedule is waited for with await, which idles the looper between polls.
 */
package com.elrinia.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.elrinia.coloringbook.Views.GameImageView;
import com.elrinia.coloringbook.item.UINotifyEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.util.RefreshFlags;
import kotlinx.coroutines.g0_2;
import mediation.AdLoadManager;
import painting.PaintModel;
import util.FilePaths;
import util.Prefs;

/** The finished screen as the painting screen opens it when "house" is painted to the end. */
@RunWith(RobolectricTestRunner.class)
public class GameFinishedActivityTest {

    @Before
    public void noAdsLoaded() throws Exception {
        // The AdLoadManager singleton keeps its rewarded and interstitial queues between tests, so
        // both are emptied first; a test that needs an ad loads one in its own body.
        AdLoadManager.getInstance().rewardedAds.clear();
        AdLoadManager.getInstance().interstitialAds.clear();
        deviceStorage();
    }

    /**
     * The shared storage as on a device: the pictures folder inside it (Robolectric keeps them apart).
     * Each test has its own, which FileProvider would remember from an earlier test.
     */
    static void deviceStorage() throws Exception {
        // The storage root is set to the parent of DIRECTORY_PICTURES, so every path in the
        // pictures folder also lies under external storage.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // FileProvider caches its path setup per authority in the private static sCache; clearing
        // it by reflection makes the next share resolve against this test's storage. If the field
        // is absent, getDeclaredField throws and the test fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Paints every region of "house" on the painting screen and opens the screen it starts. */
    static GameFinishedActivity paintToTheEnd() {
        // The painting screen opens with itemId house and is idled once so its picture data is in
        // place before the regions are read.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GamePaintingUI.class).putExtra("itemId", "house");
        GamePaintingUI ui = Robolectric.buildActivity(GamePaintingUI.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        GameImageView view = ui.imageView;
        for (PaintModel.ColorGroup region : new ArrayList<>(view.manager.pictureData.regions)) {
            view.selectColor(region.color);
            // Picture coordinates become view coordinates by scale, then offset: a centre x of 50
            // at scale 2 with offsetX 10 is tapped at 110.
            float x = region.center.x * view.scale + view.offsetX, y = region.center.y * view.scale + view.offsetY;
            long now = SystemClock.uptimeMillis();
            // A down and an up at the same spot 50 ms apart make a tap with no movement.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper();
        }
        // 3 s covers the delay before the painting screen starts the finished screen; that intent
        // is taken from the shadow and built into a set-up activity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return Robolectric.buildActivity(GameFinishedActivity.class, shadowOf(ui).getNextStartedActivity()).setup().get();
    }

    /** Idles the main looper until done holds (work on other threads posts back to it). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep each, about 5 s of wall time, idling the main
        // looper every round so callbacks posted from other threads run; the final assertTrue
        // fails the test if done never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The finished screen with its picture loaded for the replay (1 s on, off the main thread). */
    private static GameFinishedActivity loaded() throws InterruptedException {
        GameFinishedActivity done = paintToTheEnd();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // gameView.manager stays null until the load posts back, so tests that read it go through
        // this helper.
        await(() -> done.gameView.manager != null);
        return done;
    }

    @Test
    public void theFinishedPictureIsPlayedBack() throws Exception {
        GameFinishedActivity done = loaded();
        // Right after loading, fewer than 6 of the six regions show as filled; 4 s more of replay
        // fills all six and leaves the manager with enabled false.
        assertTrue(done.gameView.manager.filled.size() < 6);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(6, done.gameView.manager.filled.size());
        assertFalse(done.gameView.manager.enabled);
        assertEquals(done.getString(R.string.finished_title), done.<android.widget.TextView>findViewById(R.id.dialog_title).getText());

        // The close button hides itself once clicked.
        done.closeButton.performClick();
        assertEquals(View.GONE, done.closeButton.getVisibility());
    }

    /**
     * Native graphics mode gives the saved bitmap real pixels, so it can be decoded and sampled
     * below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesThePictureAndThenItsCopyInThePictures() throws Exception {
        GameFinishedActivity done = loaded();
        assertTrue(done.gameView.manager.filled.size() < 6);
        // The first save shows the saved toast and writes the preview and the export, with no
        // watermark file yet.
        done.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(done.getString(R.string.finished_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(FilePaths.getPreviewPath("house")).exists());
        // the whole painting, whatever the replay shows yet
        Bitmap export = BitmapFactory.decodeFile(g0_2.exportPath(done, "house"));
        // Dividing by 200f maps picture coordinates onto the export: at 400 px wide, scale is 2,
        // so a region centre at (30, 40) is sampled at (60, 80) and must hold that region's
        // colour.
        float scale = export.getWidth() / 200f;
        for (PaintModel.ColorGroup region : done.gameView.manager.pictureData.regions) {
            assertEquals(Color.parseColor(region.color), export.getPixel((int) (region.center.x * scale), (int) (region.center.y * scale)));
        }
        assertFalse(new File(FilePaths.getWatermarkPath("house")).exists());

        // A second save is the one that writes the watermark file.
        done.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(new File(FilePaths.getWatermarkPath("house")).exists());
    }

    @Test
    public void saveAndShareOpensTheShareSheetWithThePicture() throws Exception {
        GameFinishedActivity done = loaded();
        done.shareButton.performClick();
        // The chooser may not be queued right after the click, so await polls until an activity
        // start appears.
        await(() -> shadowOf(done).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND of type image/png that carries a stream extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // sp:share:tip can turn "1" later than the chooser is queued, so it is polled as well.
        await(() -> "1".equals(Prefs.getString(done, "sp:share:tip")));
    }

    @Test
    public void theRewardedAdRemovesTheWatermarkAndTheNextSaveRedoesThePicture() throws Exception {
        GameFinishedActivity done = loaded();
        done.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        File preview = new File(FilePaths.getPreviewPath("house")), export = new File(g0_2.exportPath(done, "house"));
        // Zeroing both files' modification times lets the last assertions prove that the next save
        // rewrote them.
        preview.setLastModified(0);
        export.setLastModified(0);
        // After AdManager.loadInterstitialDelayed with delay 0 and one idle, the remove-watermark
        // button is shown.
        AdManager.loadInterstitialDelayed(0, done, androidx.media.a_2.h);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, done.removeWatermarkButton.getVisibility());

        // Clicking it hides the button, clears showWatermark and stores false under
        // house_watermark; that read defaults to true, so an unset key fails the check.
        done.removeWatermarkButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, done.removeWatermarkButton.getVisibility());
        assertFalse(done.showWatermark);
        assertFalse(Prefs.getBoolean(done, "house_watermark", true));

        // With the watermark off, the next save rewrites both files, so their times move off zero.
        done.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(0, preview.lastModified());
        assertNotEquals(0, export.lastModified());
    }

    @Test
    public void withoutARewardedAdTheWatermarkStays() throws Exception {
        GameFinishedActivity done = paintToTheEnd();
        // This test builds the screen without any ad loaded, so the click only shows the
        // no_ads_yet toast, and the button and showWatermark stay as they were.
        done.removeWatermarkButton.performClick();
        assertEquals(done.getString(R.string.no_ads_yet), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, done.removeWatermarkButton.getVisibility());
        assertTrue(done.showWatermark);
    }

    /**
     * Records the type of every UINotifyEvent posted while it is registered on the default
     * EventBus; EventBus only finds subscriber methods that are public.
     */
    public static final class RatePrompt {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(UINotifyEvent event) {
            types.add(event.getType());
        }
    }

    @Test
    public void continueLeavesWithTheListsToRefreshAndTheRatePrompt() {
        GameFinishedActivity done = paintToTheEnd();
        RefreshFlags.hasEvent(1);
        RefreshFlags.hasEvent(3);
        RatePrompt prompt = new RatePrompt();
        EventBus.getDefault().register(prompt);
        // The subscriber is unregistered in finally, so a failing click cannot leave it on the
        // shared default bus for later tests.
        try {
            done.actionButton.performClick();
            // 200 ms lets the posted event and the finish run.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        } finally {
            EventBus.getDefault().unregister(prompt);
        }
        assertTrue(done.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        assertTrue(RefreshFlags.hasEvent(1));
        assertTrue(RefreshFlags.hasEvent(3));
        // Exactly one event is posted, of type 0, the type EnterActivity turns into RateDialog;
        // flags 1 and 3 must also read true after continuing.
        assertEquals(List.of(0), prompt.types);
    }

    @Test
    public void theNativeAdShowsBelowUnlessPremium() {
        GameFinishedActivity done = paintToTheEnd();
        // After a second, a screen opened without g0_2.s shows the native ad container.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, done.findViewById(R.id.finished_ad_container).getVisibility());

        // After g0_2.s is called with the activity, a second finished screen for house hides both
        // the native ad container and the remove-watermark button.
        g0_2.s(done);
        Intent again = new Intent(done, GameFinishedActivity.class).putExtra("itemId", "house");
        GameFinishedActivity premium = Robolectric.buildActivity(GameFinishedActivity.class, again).setup().get();
        assertEquals(View.GONE, premium.findViewById(R.id.finished_ad_container).getVisibility());
        assertEquals(View.GONE, premium.removeWatermarkButton.getVisibility());
    }
}
