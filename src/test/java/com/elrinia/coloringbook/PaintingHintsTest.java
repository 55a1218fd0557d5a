/*
 * Checks hint use, the half-painted reward offer, and the interstitial and native ads around the
 * painting screen on house. Ads are loaded through AdManager from a bare activity, the screen is
 * opened with its window marked visible by reflection, and fills go through
 * GamePaintingUITest.pick and tap. Static ad state (the loaded-ad queues, lastShownTime and any
 * native loader's cache) is reset after each test so it cannot carry over to the next.
 */
package com.elrinia.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elrinia.coloringbook.Views.GameImageView;
import com.google.ads.mediation.unity.c_2;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdManager;
import app.dialogs.ResultCardDialog;
import app.dialogs.RewardDialog;
import holders.NativeLoaderHolder;
import kotlinx.coroutines.g0_2;
import mediation.AdLoadManager;
import model.ColorPalette;
import painting.PaintModel;

/**
 * Hints, reward offers and the ads around painting, on the bundled picture "house" (red roof 1;
 * yellow walls 2, 3, 4; brown door 5; green ground 6), with the ad stand-ins. A new player has 3 hints.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingHintsTest {
    private static final String YELLOW = "#FDD835";

    @After
    public void dropLoadedAds() {
        AdLoadManager.getInstance().interstitialAds.clear();
        AdLoadManager.getInstance().rewardedAds.clear();
        AdManager.lastShownTime = 0;
        // NativeLoaderHolder.instance can be null here, so it is checked before its loader is cast
        // and cleared.
        if (NativeLoaderHolder.instance != null) {
            ((app.nativead.NativeAdLoader) NativeLoaderHolder.instance.loader).loadedAds.clear();
        }
    }

    /** The painting screen as the gallery opens it, its window shown (Robolectric leaves it hidden, which holds Lottie back). */
    private GamePaintingUI open(String itemId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePaintingUI.class).putExtra("itemId", itemId);
        GamePaintingUI ui = Robolectric.buildActivity(GamePaintingUI.class, intent).setup().get();
        try {
            // The decor view's parent is the view root; dispatchAppVisibility is found by name on
            // its runtime class, and any reflective failure becomes an AssertionError, so the test
            // fails at open.
            Object root = ui.getWindow().getDecorView().getParent();
            root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
        return ui;
    }

    /** An interstitial and a rewarded ad loaded, as the app's start loads them. */
    private void loadAds(boolean interstitial, boolean rewarded) {
        // A bare Activity is context enough to load ads before the painting screen exists.
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        if (interstitial) {
            AdManager.loadInterstitial(starter, null, androidx.media.a_2.f);
        }
        if (rewarded) {
            AdManager.loadInterstitialDelayed(0, starter, androidx.media.a_2.i);
        }
        ShadowLooper.idleMainLooper();
    }

    private void hint(GamePaintingUI ui) {
        ui.findViewById(R.id.hintButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The app logged the event (util.ErrorReporter). */
    static boolean logged(String event) {
        // Compares whole messages under the AppEvent tag, so the event must match exactly, as in
        // progress_reward: house.
        return ShadowLog.getLogsForTag("AppEvent").stream().anyMatch(item -> item.msg.equals(event));
    }

    /** The view is centred on the region. */
    private void assertCentredOn(GamePaintingUI ui, int regionId) {
        GameImageView view = ui.imageView;
        PaintModel.PointHolder center = view.manager.pictureData.region(regionId).center;
        // Centred means the region centre, mapped by scale and offset, lands within half a pixel
        // of the view's midpoint on each axis.
        assertEquals(view.getWidth() / 2f, center.x * view.scale + view.offsetX, 0.5f);
        assertEquals(view.getHeight() / 2f, center.y * view.scale + view.offsetY, 0.5f);
    }

    @Test
    public void hintMovesToTheNextUnfilledRegionOfThePickedColourAndUsesOne() {
        GamePaintingUI ui = open("house");
        // After wall 2 is filled, hints walk through the yellow regions still empty, 3 then 4, and
        // the two hints take the new player's 3 down to 1.
        GamePaintingUITest.pick(ui, YELLOW);
        GamePaintingUITest.tap(ui, 2);

        hint(ui);
        assertCentredOn(ui, 3);
        hint(ui);
        assertCentredOn(ui, 4);

        assertEquals(1, c_2.c().getHint());
        assertEquals("1", ui.hintCountText.getText().toString());
    }

    @Test
    public void aPremiumUserHasEndlessHints() {
        // With g0_2.s called and c_2.g(-3), the counter shows the infinity sign, a hint centres on
        // region 1 and leaves the sign unchanged, and no dialog opens.
        g0_2.s(RuntimeEnvironment.getApplication());
        c_2.g(-3);
        GamePaintingUI ui = open("house");
        assertEquals("\u221e", ui.hintCountText.getText().toString());

        hint(ui);

        assertCentredOn(ui, 1);
        assertEquals("\u221e", ui.hintCountText.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void outOfHintsTheCardsVideoGrantsAHint() {
        // After c_2.g(-3) the counter shows +, and a hint opens ResultCardDialog; with a rewarded
        // ad loaded, its action button leaves exactly one hint and animationLayout gone after 2 s.
        c_2.g(-3);
        loadAds(false, true);
        GamePaintingUI ui = open("house");
        assertEquals("+", ui.hintCountText.getText().toString());

        hint(ui);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof ResultCardDialog && card.isShowing());
        card.findViewById(R.id.action_button).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertFalse(card.isShowing());
        assertEquals(1, c_2.c().getHint());
        assertEquals("1", ui.hintCountText.getText().toString());
        assertEquals(View.GONE, ui.findViewById(R.id.animationLayout).getVisibility());
    }

    /** Paints walls 2, 3 and 4: half of the six regions, which brings the offer. */
    private RewardDialog paintHalf(GamePaintingUI ui) {
        // The reward button shows until half is painted: after walls 2 and 3 no dialog is open
        // yet, and wall 4 makes three of six, opens the offer, hides the button and logs
        // progress_reward: house.
        assertEquals(View.VISIBLE, ui.rewardButton.getVisibility());
        GamePaintingUITest.pick(ui, YELLOW);
        GamePaintingUITest.tap(ui, 2);
        GamePaintingUITest.tap(ui, 3);
        assertNull(ShadowDialog.getLatestDialog());
        GamePaintingUITest.tap(ui, 4);
        assertEquals(View.INVISIBLE, ui.rewardButton.getVisibility());
        assertTrue(logged("progress_reward: house"));
        return (RewardDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void halfPaintedOfferWatchedGivesSixHints() {
        loadAds(false, true);
        GamePaintingUI ui = open("house");
        RewardDialog offer = paintHalf(ui);

        // Watching the offered video adds six to the player's three, giving 9.
        offer.findViewById(R.id.action_button).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertFalse(offer.isShowing());
        assertEquals(9, c_2.c().getHint());
        assertEquals("9", ui.hintCountText.getText().toString());
    }

    @Test
    public void halfPaintedOfferDeclinedShowsAnInterstitialAndGivesThreeHints() {
        GamePaintingUI ui = open("house");
        RewardDialog offer = paintHalf(ui);
        // The interstitial is loaded only after the offer has appeared, and declining then shows
        // it; 3 plus 3 gives 6.
        loadAds(true, false);

        offer.findViewById(R.id.action_negative).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertFalse(offer.isShowing());
        // lastShownTime above 0 shows the interstitial ran; the teardown resets it to 0 after
        // every test.
        assertTrue(AdManager.lastShownTime > 0);
        assertEquals(6, c_2.c().getHint());
    }

    @Test
    public void theEnteringInterstitialThenTheNativeAdThirtySecondsOn() {
        loadAds(true, false);
        GamePaintingUI ui = open("house");
        // An interstitial loaded beforehand is shown on entering, and adTimer is then pending.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(logged("ad_interstitial_enter"));
        assertNotNull(ui.adTimer);

        // At 29 s the native ad container is still hidden; the 30th second shows it and clears
        // adTimer.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertEquals(View.GONE, ui.adContainer.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(View.VISIBLE, ui.adContainer.getVisibility());
        assertNull(ui.adTimer);
    }

    @Test
    public void theExitInterstitialClosesTheScreen() {
        GamePaintingUI ui = open("house");
        loadAds(true, false);

        // With an interstitial ready, back logs the exit interstitial and finishes the screen.
        ui.onBackPressed();
        ShadowLooper.idleMainLooper();

        assertTrue(logged("ad_interstitial_exit"));
        assertTrue(ui.isFinishing());
    }
}
