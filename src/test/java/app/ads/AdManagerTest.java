package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.coloring.game.monetize.yandex.YandexAds;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.nativead.NativeAdListener;

import com.elrinia.coloringbook.ColoringApplication;
import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.item.AppConfig;

import holders.NativeLoaderHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.g0_2;
import mediation.AdListener;
import mediation.AdLoadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AppCompatActivity activity;

    /** What an ad listener heard, in order. */
    static final class Events extends AdListener {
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
        AdManager.lastShownTime = 0;
        AppConfig.getIns().setDuration(60);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ColoringApplication.useYandex = false;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void googleInterstitialLoadsShowsAndCountsTheInterval() {
        AdManager.initAds(activity);
        Events splash = new Events();
        AdManager.loadInterstitial(activity, splash, "unit-e");
        idle();
        assertEquals(Arrays.asList("loaded"), splash.log);
        assertTrue(AdManager.canShowInterstitial(activity));

        Events finished = new Events();
        AdManager.showInterstitial(activity, finished, "unit-f");
        idle();
        assertEquals(Arrays.asList("shown unit-e", "closed 1"), finished.log);
        // the next one is loaded in its place, but the 60 s interval has only just begun
        assertEquals(1, AdLoadManager.getInstance().interstitialAds.size());
        assertFalse(AdManager.canShowInterstitial(activity));
    }

    @Test
    public void yandexInterstitialShowsTheFirstPriorityAndCountsTheInterval() {
        ColoringApplication.useYandex = true;
        AdManager.initAds(activity);
        idle();
        assertEquals(3, YandexAds.loadedInterstitialAds.size());
        assertTrue(AdManager.canShowInterstitial(activity));

        Events finished = new Events();
        AdManager.showInterstitial(activity, finished, "unit-f");
        idle();
        assertEquals(Arrays.asList("shown R-M-0000000-4", "closed 1"), finished.log);
        assertEquals(3, YandexAds.loadedInterstitialAds.size());
        assertFalse(AdManager.canShowInterstitial(activity));
    }

    @Test
    public void googleRewardedAdGrantsItsRewardAndTheNextOneLoads() {
        AdManager.loadInterstitialDelayed(0, activity, "unit-h");
        idle();
        assertTrue(AdManager.hasRewardedAd());

        Events watch = new Events();
        AdManager.showRewardedAd(activity, watch, "unit-h");
        idle();
        assertEquals(Arrays.asList("shown unit-h", "closed 1"), watch.log);
        assertFalse(AdManager.hasRewardedAd());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(AdManager.hasRewardedAd());
    }

    @Test
    public void yandexRewardedAdGrantsItsRewardAndTheNextOneLoads() {
        ColoringApplication.useYandex = true;
        AdManager.loadInterstitialDelayed(0, activity, "unit-h");
        idle();
        assertTrue(AdManager.hasRewardedAd());

        Events watch = new Events();
        AdManager.showRewardedAd(activity, watch, "unit-h");
        assertFalse(AdManager.hasRewardedAd());
        idle();
        assertEquals(Arrays.asList("shown R-M-0000000-2", "closed 1"), watch.log);
        assertTrue(AdManager.hasRewardedAd());
    }

    @Test
    public void rewardedAdWithNoneLoadedFailsOnBothPlatforms() {
        Events google = new Events();
        AdManager.showRewardedAd(activity, google, "unit-h");
        ColoringApplication.useYandex = true;
        Events yandex = new Events();
        AdManager.showRewardedAd(activity, yandex, "unit-h");
        assertEquals(Arrays.asList("failed no unit-h"), google.log);
        assertEquals(Arrays.asList("failed No loaded ad"), yandex.log);
    }

    /** As GameFinishedActivity does: once a native ad loads, it is shown in the ad container. */
    private LinearLayout loadAndShowNativeAd() {
        LinearLayout container = new LinearLayout(activity);
        LayoutInflater.from(activity).inflate(R.layout.native_ad_template, container);
        container.setVisibility(View.GONE);
        activity.setContentView(container);
        AdManager.loadNativeAd(activity, new NativeAdListener() {
            @Override
            public void onAdLoaded() {
                AdManager.showNativeAd(container, null);
            }

            @Override
            public void onAdImpression() {
            }
        });
        idle();
        return container;
    }

    @Test
    public void googleNativeAdShowsInItsTemplate() {
        LinearLayout container = loadAndShowNativeAd();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(R.id.my_template, container.getChildAt(0).getId());
    }

    @Test
    public void yandexBannerShowsInTheNativeAdContainer() {
        ColoringApplication.useYandex = true;
        LinearLayout container = loadAndShowNativeAd();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("BannerAdView", container.getChildAt(0).getClass().getSimpleName());
        assertTrue(YandexAds.loadedBanners.isEmpty());
    }

    @Test
    public void premiumUserGetsNoAds() {
        g0_2.s(activity);
        AdManager.loadInterstitial(activity, null, "unit-e");
        AdManager.loadInterstitialDelayed(0, activity, "unit-h");
        LinearLayout container = loadAndShowNativeAd();
        AdManager.loadAppOpenAd(activity);
        idle();
        assertTrue(AdLoadManager.getInstance().interstitialAds.isEmpty());
        assertFalse(AdManager.hasRewardedAd());
        assertEquals(View.GONE, container.getVisibility());
        assertTrue(NativeLoaderHolder.instance == null);
    }
}
