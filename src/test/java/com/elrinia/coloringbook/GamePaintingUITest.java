/*
 * Opens GamePaintingUI through Robolectric with an itemId extra and plays it with palette clicks
 * and finger taps on region centres. The tests check the fill rules, how the palette reacts when a
 * colour is finished, saving and restoring progress, the hand-off to the finished screen, and
 * recovery from broken or missing art. The static pick and tap helpers drive the real click and
 * touch paths, and PaintingHintsTest reuses them. Every step idles the main looper so the screen's
 * posted work has run before the asserts.
 */
package com.elrinia.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elrinia.coloringbook.Views.GameImageView;
import com.elrinia.coloringbook.orm.MyArt;
import com.google.ads.mediation.unity.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.util.RefreshFlags;
import kotlinx.coroutines.g0_2;
import model.ColorPalette;
import painting.PaintModel;
import util.ErrorReporter;
import util.Prefs;

/**
 * The painting screen as the gallery opens it (extra "itemId"), on the bundled picture "house":
 * colours red (roof 1), yellow (walls 2, 3, 4), brown (door 5), green (ground 6); "boat" only the
 * content server has.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePaintingUITest extends ContentServerTest {
    /**
     * Hex keys in the same form the palette items and the manager hold; every comparison is string
     * equality, so the case of the letters matters.
     */
    private static final String RED = "#E53935", YELLOW = "#FDD835", BROWN = "#6D4C41", GREEN = "#43A047";

    private ActivityController<GamePaintingUI> open(String itemId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePaintingUI.class).putExtra("itemId", itemId);
        // setup runs the activity through resume, and the extra idle lets work posted during it
        // run.
        ActivityController<GamePaintingUI> controller = Robolectric.buildActivity(GamePaintingUI.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** A palette tap on the colour. */
    static void pick(GamePaintingUI ui, String color) {
        // Clicks every palette row of the matching colour; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, so the colour must be on screen or the
        // click throws.
        for (int i = 0; i < ui.colorAdapter.items.size(); i++) {
            if (((ColorPalette.ColorItem) ui.colorAdapter.items.get(i)).color.equals(color)) {
                ui.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** A finger tap on the region's centre. */
    static void tap(GamePaintingUI ui, int regionId) {
        GameImageView view = ui.imageView;
        PaintModel.PointHolder center = view.manager.pictureData.region(regionId).center;
        // The same mapping as a finished-screen tap: a centre of (40, 25) at scale 3 with offsets
        // (12, 6) is tapped at (132, 81).
        float x = center.x * view.scale + view.offsetX, y = center.y * view.scale + view.offsetY;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the palette item for a colour, or null once the adapter no longer lists it, as after
     * a finished colour is hidden.
     */
    private ColorPalette.ColorItem item(GamePaintingUI ui, String color) {
        for (Object item : ui.colorAdapter.items) {
            if (((ColorPalette.ColorItem) item).color.equals(color)) {
                return (ColorPalette.ColorItem) item;
            }
        }
        return null;
    }

    @Test
    public void openShowsThePictureWithItsPalette() {
        // Opening boat has to wait on the content server, so waitFor polls until paintingReady.
        GamePaintingUI ui = open("boat").get();
        waitFor(() -> ui.paintingReady);

        // The fetched picture has four colours and five regions, starts with #8D6E63 selected and
        // nothing filled, and its art file is now on disk.
        assertEquals(4, ui.colorAdapter.getItemCount());
        assertEquals("#8D6E63", ui.selectedColor);
        assertEquals(5, ui.progressBar.getMax());
        assertEquals(0, ui.progressBar.getProgress());
        assertTrue(new File(g0_2.artPath(ui, "boat")).exists());
        View picture = ui.findViewById(R.id.rl_backgroundPainting);
        // The picture area keeps a 160 dp bottom margin, converted to pixels by
        // ErrorReporter.dpToPx.
        assertEquals(ErrorReporter.dpToPx(ui, 160), ((ViewGroup.MarginLayoutParams) picture.getLayoutParams()).bottomMargin);
    }

    @Test
    public void paintFillsTheTappedRegionOfThePickedColour() {
        GamePaintingUI ui = open("house").get();

        // Region 2 is a yellow wall, so yellow is picked first; getFilledIds then lists only 2,
        // and progress counts one region.
        pick(ui, YELLOW);
        tap(ui, 2);

        assertEquals(YELLOW, ui.imageView.manager.selectedColorKey);
        assertEquals("2", ui.imageView.manager.getFilledIds());
        assertEquals(1, ui.progressBar.getProgress());
    }

    @Test
    public void onlyTheSelectedColourFills() {
        GamePaintingUI ui = open("house").get();

        // With no pick the selected colour is red: the yellow wall 2 stays empty, and tapping the
        // red roof twice fills it once.
        tap(ui, 2);
        tap(ui, 1);
        tap(ui, 1);

        assertEquals("1", ui.imageView.manager.getFilledIds());
        assertEquals(1, ui.progressBar.getProgress());
    }

    @Test
    public void aFilledColourIsFinishedAndTheNextOneIsPicked() {
        GamePaintingUI ui = open("house").get();

        // Red has only region 1, so one tap finishes it; a second later red is marked finished and
        // moved to the end of the four-item palette, and yellow is selected in both the UI and the
        // manager.
        tap(ui, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(item(ui, RED).finished);
        assertEquals(RED, ((ColorPalette.ColorItem) ui.colorAdapter.items.get(3)).color);
        assertEquals(YELLOW, ui.selectedColor);
        assertEquals(YELLOW, ui.imageView.manager.selectedColorKey);
    }

    @Test
    public void hideColouredDropsAFinishedColourAndNoAutoSwitchKeepsIt() {
        // Both prefs are set before open so the screen starts with them.
        Prefs.putBoolean(RuntimeEnvironment.getApplication(), "p_hide_colored_open", true);
        Prefs.putBoolean(RuntimeEnvironment.getApplication(), "p_auto_switch_color", false);
        GamePaintingUI ui = open("house").get();

        tap(ui, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Hiding drops red from the adapter, leaving three colours, and with auto-switch off red
        // stays selected.
        assertNull(item(ui, RED));
        assertEquals(3, ui.colorAdapter.getItemCount());
        assertEquals(RED, ui.selectedColor);
    }

    @Test
    public void leaveSavesTheProgressAndCloses() {
        GamePaintingUI ui = open("house").get();
        tap(ui, 1);

        // Back saves and finishes the screen; the idle lets the save run.
        ui.onBackPressed();
        ShadowLooper.idleMainLooper();

        assertTrue(ui.isFinishing());
        MyArt art = c_2.f("house");
        assertEquals("inprogress", art.getStatus());
        // 1 of 6 regions is 16.67 percent, stored as 16, so the percentage is cut off, not
        // rounded.
        assertEquals(16, art.getPercent());
        assertEquals(1, c_2.d("inprogress").size());
        // The save raises RefreshFlags event 3 and writes a thumbnail file.
        assertTrue(RefreshFlags.hasEvent(3));
        assertTrue(new File(g0_2.thumbPath(ui, "house")).exists());
    }

    @Test
    public void keptProgressIsRestoredWhenOpenedAgain() {
        ActivityController<GamePaintingUI> first = open("house");
        pick(first.get(), YELLOW);
        tap(first.get(), 3);
        tap(first.get(), 2);
        first.get().onBackPressed();
        ShadowLooper.idleMainLooper();
        // The first screen is destroyed before the second opens, so the restored state can only
        // come from what was saved.
        first.pause().stop().destroy();

        GamePaintingUI ui = open("house").get();

        // Filled ids keep tap order, 3 then 2; yellow, the last colour used, is reselected and
        // sits at palette index 1, marked selected.
        assertEquals("3,2", ui.imageView.manager.getFilledIds());
        assertEquals(YELLOW, ui.selectedColor);
        assertEquals(YELLOW, ui.imageView.manager.selectedColorKey);
        assertEquals(2, ui.progressBar.getProgress());
        assertEquals(YELLOW, ((ColorPalette.ColorItem) ui.colorAdapter.items.get(1)).color);
        assertTrue(((ColorPalette.ColorItem) ui.colorAdapter.items.get(1)).selected);
    }

    @Test
    public void finishOpensTheFinishedScreenWithThePictureCompleted() {
        GamePaintingUI ui = open("house").get();

        // Each region's own colour is picked from the picture data before it is tapped, so all six
        // fill.
        for (int region = 1; region <= 6; region++) {
            pick(ui, ui.imageView.manager.pictureData.region(region).color);
            tap(ui, region);
        }
        // 3 s covers the delay before the finished screen is started and this one finishes; the
        // art then reads completed at 100, and flag 1 is raised.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        Intent next = shadowOf(ui).getNextStartedActivity();
        assertEquals("com.elrinia.coloringbook.GameFinishedActivity", next.getComponent().getClassName());
        assertEquals("house", next.getStringExtra("itemId"));
        assertTrue(ui.isFinishing());
        assertEquals("completed", c_2.f("house").getStatus());
        assertEquals(100, c_2.f("house").getPercent());
        assertTrue(RefreshFlags.hasEvent(1));
    }

    @Test
    public void aBrokenArtFileIsTakenAgainFromTheBundle() throws Exception {
        // Overwriting the saved art file with bytes that are no image makes the first load fail.
        File art = new File(g0_2.artPath(RuntimeEnvironment.getApplication(), "house"));
        try (FileOutputStream out = new FileOutputStream(art)) {
            out.write("not a picture".getBytes());
        }

        GamePaintingUI ui = open("house").get();

        // One retry from the bundle recovers: the screen is ready, retryCount is 1, and it stays
        // open.
        assertTrue(ui.paintingReady);
        assertEquals(1, ui.retryCount);
        assertFalse(ui.isFinishing());
    }

    @Test
    public void aPictureThatCannotBeHadClosesTheScreen() {
        // An itemId with no picture anywhere makes the screen finish without becoming ready;
        // nothing is stored for it, and imageView is still set.
        GamePaintingUI ui = open("nowhere").get();
        waitFor(ui::isFinishing);

        assertFalse(ui.paintingReady);
        assertTrue(ui.isFinishing());
        assertNull(c_2.f("nowhere"));
        assertNotNull(ui.imageView);
    }
}
