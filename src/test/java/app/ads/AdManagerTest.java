/*
 * Robolectric tests of AdManager on a freshly opened painting screen, for both ad platforms,
 * chosen by the static ColoringApplication.useYandex flag. setUp empties every static ad store and
 * resets the interval state, so each test starts with nothing loaded and the show interval already
 * passed. tearDown puts the platform flag back. Each test loads or shows through AdManager, idles
 * the main looper so the callbacks run, and checks what an Events listener heard and what the
 * stores now hold.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.coloring.game.monetize.yandex.YandexAds;
import android.content.Intent;
import android.view.View;

import androidx.media.a_2;


import com.elrinia.coloringbook.ColoringApplication;
import com.elrinia.coloringbook.GamePaintingUI;
import com.elrinia.coloringbook.item.AppConfig;
import com.yandex.mobile.ads.banner.BannerAdView;

import holders.NativeLoaderHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.g0_2;
import mediation.AdListener;
import mediation.AdLoadManager;
import util.ErrorReporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private GamePaintingUI activity;

    /** What an ad listener heard, in order. */
    static final class Events extends AdListener {
        /**
         * Entries such as "loaded", "failed <message>", "shown <unit>" and "closed <result>",
         * compared whole against the expected lists.
         */
        final List<String> log = new ArrayList<>();

        @Override
        public void onAdLoaded(String unit) {
            log.add("loaded");
        }

        @Override
        public void onAdFailed(int code, String message) {
            log.add("failed " + message);
        }

        @Override
        public void onAdImpression(String unit) {
            log.add("shown " + unit);
        }

        @Override
        public void onAdClosed(int result, String unit) {
            log.add("closed " + result);
        }
    }

    @Before
    public void setUp() {
        AdLoadManager.getInstance().interstitialAds.clear();
        AdLoadManager.getInstance().rewardedAds.clear();
        YandexAds.loadedInterstitialAds.clear();
        YandexAds.loadedRewardedAds.clear();
        YandexAds.loadedBanners.clear();
        NativeLoaderHolder.instance = null;
        // A last-shown time of 0 counts as long ago, so the first interstitial may show at once.
        AdManager.lastShownTime = 0;
        // Sets a 60 s gap between interstitials, which the interval checks below rely on.
        AppConfig.getIns().setDuration(60);
        activity = openPaintingScreen();
    }

    /** The painting screen as the gallery opens it, past its entering-interstitial check (300 ms). */
    private static GamePaintingUI openPaintingScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePaintingUI.class).putExtra("itemId", "house");
        GamePaintingUI ui = Robolectric.buildActivity(GamePaintingUI.class, intent).setup().get();
        // Idling 500 ms runs past the screen's 300 ms check, so that check can't interfere with
        // the tests.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return ui;
    }

    @After
    public void tearDown() {
        // Tests set the static flag; restoring it keeps later tests on the Google path.
        ColoringApplication.useYandex = false;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void googleInterstitialLoadsShowsAndCountsTheInterval() {
        AdManager.initAds(activity);
        Events splash = new Events();
        AdManager.loadInterstitial(activity, splash, a_2.e);
        idle();
        assertEquals(Arrays.asList("loaded"), splash.log);
        assertTrue(AdManager.canShowInterstitial(activity));

        Events finished = new Events();
        AdManager.showInterstitial(activity, finished, a_2.f);
        idle();
        // The impression names the unit the ad was loaded under, not the one passed to
        // showInterstitial, and the close reports result 1.
        assertEquals(Arrays.asList("shown " + a_2.e, "closed 1"), finished.log);
        // the next one is loaded in its place, but the 60 s interval has only just begun
        assertEquals(1, AdLoadManager.getInstance().interstitialAds.size());
        assertFalse(AdManager.canShowInterstitial(activity));
    }

    @Test
    public void yandexInterstitialShowsTheFirstPriorityAndCountsTheInterval() {
        ColoringApplication.useYandex = true;
        AdManager.initAds(activity);
        idle();
        // initAds alone loads three interstitials on this platform.
        assertEquals(3, YandexAds.loadedInterstitialAds.size());
        assertTrue(AdManager.canShowInterstitial(activity));

        Events finished = new Events();
        AdManager.showInterstitial(activity, finished, a_2.f);
        idle();
        assertEquals(Arrays.asList("shown R-M-0000000-4", "closed 1"), finished.log);
        // Still three, because the shown ad's place is refilled.
        assertEquals(3, YandexAds.loadedInterstitialAds.size());
        assertFalse(AdManager.canShowInterstitial(activity));
    }

    @Test
    public void googleRewardedAdGrantsItsRewardAndTheNextOneLoads() {
        AdManager.loadInterstitialDelayed(0, activity, a_2.h);
        idle();
        assertTrue(AdManager.hasRewardedAd());

        Events watch = new Events();
        AdManager.showRewardedAd(activity, watch, a_2.h);
        idle();
        assertEquals(Arrays.asList("shown " + a_2.h, "closed 1"), watch.log);
        assertFalse(AdManager.hasRewardedAd());
        // The replacement arrives only after more looper time, within 2 s.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(AdManager.hasRewardedAd());
    }

    @Test
    public void yandexRewardedAdGrantsItsRewardAndTheNextOneLoads() {
        ColoringApplication.useYandex = true;
        AdManager.loadInterstitialDelayed(0, activity, a_2.h);
        idle();
        assertTrue(AdManager.hasRewardedAd());

        Events watch = new Events();
        AdManager.showRewardedAd(activity, watch, a_2.h);
        // Checked before idling: showing takes the ad out of the store at once.
        assertFalse(AdManager.hasRewardedAd());
        idle();
        assertEquals(Arrays.asList("shown R-M-0000000-2", "closed 1"), watch.log);
        // Unlike the Google path, one idle is enough for the next rewarded ad to load.
        assertTrue(AdManager.hasRewardedAd());
    }

    @Test
    public void rewardedAdWithNoneLoadedFailsOnBothPlatforms() {
        Events google = new Events();
        AdManager.showRewardedAd(activity, google, a_2.h);
        // The flag is switched between the two calls on the same screen, so one setup covers both
        // platforms.
        ColoringApplication.useYandex = true;
        Events yandex = new Events();
        AdManager.showRewardedAd(activity, yandex, a_2.h);
        // The two messages differ: the Google one names the unit, while the other is fixed text.
        assertEquals(Arrays.asList("failed no " + a_2.h), google.log);
        assertEquals(Arrays.asList("failed No loaded ad"), yandex.log);
    }

    /** The painting screen logs its native ad's impression. */
    @Test
    public void yandexBannerShowsOnThePaintingScreen() {
        ColoringApplication.useYandex = true;
        // 33 s of looper time lets the screen's banner load and be placed.
        ShadowLooper.idleMainLooper(33, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertTrue(activity.adContainer.getChildAt(0) instanceof BannerAdView);
        // The placed banner is 20 dp tall, measured through dpToPx.
        assertEquals(ErrorReporter.dpToPx(activity, 20), activity.adContainer.getChildAt(0).getHeight());
        // The store of loaded banners is left empty.
        assertTrue(YandexAds.loadedBanners.isEmpty());
    }

    @Test
    public void premiumUserGetsNoAds() {
        g0_2.s(activity);
        AdManager.loadInterstitial(activity, null, a_2.e);
        AdManager.loadInterstitialDelayed(0, activity, a_2.h);
        AdManager.loadNativeAd(activity, activity);
        AdManager.loadAppOpenAd(activity);
        idle();
        // Nothing reaches the interstitial store, the rewarded check or the native loader holder;
        // the app-open load is made but not checked.
        assertTrue(AdLoadManager.getInstance().interstitialAds.isEmpty());
        assertFalse(AdManager.hasRewardedAd());
        assertTrue(NativeLoaderHolder.instance == null);
    }
}
