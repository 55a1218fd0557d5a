/*
 * Follows the gallery's locked flower picture through the waiting dialog to the painting screen,
 * once with a rewarded ad ready and once without. Each test starts from ContentServerTest's home
 * screen, idled past the ad loads, with queued activity starts cleared so it sees only the starts
 * it causes itself. Loaded rewarded ads are dropped after every test because the AdLoadManager
 * singleton keeps them.
 */
package com.elrinia.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import app.dialogs.AdDialog;
import app.screens.GalleryFragment;
import mediation.AdLoadManager;
import util.Prefs;

/** The gallery's locked picture (flower, "video": true) opens after a rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class LockedPictureTest extends ContentServerTest {
    @After
    public void dropLoadedAds() {
        AdLoadManager.getInstance().rewardedAds.clear();
    }

    /** The home screen, past the ad loads that follow it by 5 s. */
    private EnterActivity launchToAds() {
        // The queued starts are cleared because earlier launch steps may have queued some.
        EnterActivity activity = launchToHome();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** Taps the flower in the gallery. */
    private static void tapFlower(EnterActivity activity) {
        GalleryFragment gallery = (GalleryFragment) activity.pagerAdapter.fragments.get(0);
        // waitFor holds until the gallery lists its six items; the loop then finds flower's
        // position and throws IndexOutOfBoundsException if flower is not listed.
        waitFor(() -> gallery.adapter.getItemCount() == 6);
        int flower = 0;
        while (!"flower".equals(gallery.adapter.items.get(flower).getItemId())) {
            flower++;
        }
        // Scrolling and a short idle lay the row out so child can find its view.
        gallery.recyclerView.scrollToPosition(flower);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        child(gallery.recyclerView, flower).performClick();
    }

    @Test
    public void aLockedPictureOpensAfterItsRewardedVideoAndStaysUnlocked() {
        EnterActivity activity = launchToAds();
        assertTrue(AdManager.hasRewardedAd());

        tapFlower(activity);
        Dialog wait = latestDialog(activity);
        assertTrue(wait instanceof AdDialog && wait.isShowing());
        // With an ad ready, one idle closes the wait dialog and leaves no rewarded ad loaded.
        ShadowLooper.idleMainLooper();

        assertFalse(wait.isShowing());
        assertFalse(AdManager.hasRewardedAd());
        // The unlocked id is stored after a '|' under sp:watch:video, and the painting screen is
        // started with itemId flower.
        assertEquals("|flower", Prefs.getString(activity, "sp:watch:video"));
        assertEquals("flower", shadowOf(activity).getNextStartedActivity().getStringExtra("itemId"));
        // A second tap opens flower straight away: latestDialog is still the first wait dialog, so
        // no new one was shown.
        tapFlower(activity);
        assertEquals("flower", shadowOf(activity).getNextStartedActivity().getStringExtra("itemId"));
        assertEquals(wait, latestDialog(activity));
    }

    @Test
    public void withNoVideoReadyTheCountdownEndsInANoticeAndALoad() {
        EnterActivity activity = launchToAds();
        AdLoadManager.getInstance().rewardedAds.clear();

        tapFlower(activity);
        Dialog wait = latestDialog(activity);
        ShadowLooper.idleMainLooper();
        // Without an ad the dialog counts down from 5; after 5 s it closes with the no_ads_yet
        // toast, nothing is started, no unlock is stored, and a new rewarded ad has been loaded.
        assertEquals("5", ((TextView) wait.findViewById(R.id.countdownText)).getText().toString());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertFalse(wait.isShowing());
        assertEquals(activity.getString(R.string.no_ads_yet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(Prefs.getString(activity, "sp:watch:video"));
        assertTrue(AdManager.hasRewardedAd());
    }
}
