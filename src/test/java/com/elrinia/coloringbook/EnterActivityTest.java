/*
 * Drives EnterActivity through Robolectric and checks each stage of its start: the splash
 * countdown and its early end on a loaded interstitial, teardown stopping the countdown, the
 * policy dialog on the first home visit, the three tabs, the back-press toast, the rate dialog
 * requested over EventBus, and the logging of a notification open. The launch helpers, the
 * controller field and the dialog and wait helpers come from ContentServerTest. Time moves only
 * when the main looper is idled, so every timing assertion runs against simulated time, never real
 * waiting.
 */
package com.elrinia.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.elrinia.coloringbook.item.AppConfig;
import com.elrinia.coloringbook.item.UINotifyEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import app.dialogs.PolicyDialog;
import app.dialogs.RateDialog;
import app.dialogs.WebDialog;
import app.screens.MoreFragment;
import app.screens.GalleryFragment;
import app.screens.TabsFragment;
import kotlinx.coroutines.g0_2;
import util.Prefs;

/** Launch, splash, privacy, home, back and the rate prompt, from EnterActivity as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class EnterActivityTest extends ContentServerTest {

    @Test
    public void launchShowsTheSplashAndAsksToNotify() {
        EnterActivity activity = launch();
        // The splash bar spans 15000 units, and the splash-end test shows it fills in about 15 s
        // of looper time, so it advances by about one unit per millisecond.
        assertEquals(15000, ((ProgressBar) activity.findViewById(R.id.loading_progress)).getMax());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_widget_container).getVisibility());
        assertTrue(EventBus.getDefault().isRegistered(activity));
        // Launching requests a runtime permission straight away; only the request code of the last
        // request is checked, not which permission it names.
        assertEquals(1000001, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void launchSubscribesToThePushTopic() {
        EnterActivity activity = launch();
        // The write can land after launch returns, so waitFor polls for the pref instead of
        // asserting once.
        waitFor(() -> "s".equals(Prefs.getString(activity, "sp:firebase:sub")));
    }

    @Test
    public void withoutAnAdTheSplashEndsWhenItsTimeIsUp() {
        EnterActivity activity = launch();
        ProgressBar bar = activity.findViewById(R.id.loading_progress);
        // After 10 s the bar must be at least 9900 of 15000, a margin for tick timing, and the
        // main widgets are still showing.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(bar.getProgress() >= 9900);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_widget_container).getVisibility());
        // Another 5.1 s passes the 15 s mark: the bar is full, main_widget_container is GONE and
        // splash_container is VISIBLE.
        ShadowLooper.idleMainLooper(5100, TimeUnit.MILLISECONDS);
        assertEquals(15000, bar.getProgress());
        assertEquals(View.GONE, activity.findViewById(R.id.main_widget_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash_container).getVisibility());
    }

    @Test
    public void leavingDuringTheSplashEndsItsCountdown() {
        EnterActivity activity = launch();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The activity is torn down by hand 1 s into the splash, and controller is cleared after
        // it.
        controller.pause().stop().destroy();
        controller = null;
        // tickCount is sampled after destroy; 15 more seconds must leave it unchanged and the main
        // widgets still visible, which would not hold had the countdown run to its end.
        int ticks = activity.tickCount;
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(ticks, activity.tickCount);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_widget_container).getVisibility());
    }

    @Test
    public void aLoadedInterstitialEndsTheSplashEarlyAndIsShownBeforeTheMainFlow() {
        // With launcher set to 1 on the AppConfig singleton, 3.6 s is enough for adLoaded to turn
        // true and AdManager.lastShownTime to be stamped, well before the 15 s timeout, and the
        // main widgets are already gone.
        AppConfig.getIns().setLauncher(1);
        EnterActivity activity = launch();
        ShadowLooper.idleMainLooper(3600, TimeUnit.MILLISECONDS);
        assertTrue(activity.adLoaded);
        assertNotEquals(0, AdManager.lastShownTime);
        assertEquals(View.GONE, activity.findViewById(R.id.main_widget_container).getVisibility());
    }

    @Test
    public void firstLaunchAsksToAcceptThePolicy() {
        // On a first launch, getting past the splash brings up PolicyDialog; its policy link opens
        // a WebDialog on top, and closing that leaves the policy dialog in place.
        EnterActivity activity = launchToHome();
        Dialog policy = latestDialog(activity);
        assertTrue(policy instanceof PolicyDialog && policy.isShowing());
        policy.findViewById(R.id.action_policy).performClick();
        Dialog web = latestDialog(activity);
        assertTrue(web instanceof WebDialog && web.isShowing());
        web.findViewById(R.id.web_close).performClick();
        assertFalse(web.isShowing());
        // Only the accept button dismisses the policy and stores 1 under sp:privacy:show; the read
        // uses default 0, so an unset key fails the check.
        policy.findViewById(R.id.action_button).performClick();
        assertFalse(policy.isShowing());
        assertEquals(1, Prefs.getPreferences(activity).getInt("sp:privacy:show", 0));
    }

    @Test
    public void theTabsOpenGalleryExploreAndStudio() {
        EnterActivity activity = launchToHome();
        // The gallery is the pager's primary item at start; tab 1 moves the pager to page 1 with a
        // MoreFragment whose theme adapter is set (the cast throws if it is another type), and tab
        // 2 gives a TabsFragment.
        assertTrue(activity.pagerAdapter.primaryItem instanceof GalleryFragment);
        tapTab(activity, 1);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(((MoreFragment) activity.currentFragment).themeAdapter != null);
        tapTab(activity, 2);
        assertTrue(activity.currentFragment instanceof TabsFragment);
    }

    @Test
    public void backShowsTheExitToastUnlessPressedAgainWithinThreeSeconds() {
        EnterActivity activity = launch();
        // The first press shows the exit toast and records lastBackPressTime.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.toast_exit_app), ShadowToast.getTextOfLatestToast());
        // a second press within 3 s would end the process (System.exit): this one comes later
        activity.lastBackPressTime -= 3001;
        // Resetting the toast shadow makes the next assertion prove that a new toast was shown,
        // not the first one read again.
        ShadowToast.reset();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.toast_exit_app), ShadowToast.getTextOfLatestToast());
        // A press more than 3 s after the last acts like a first press again and leaves the
        // activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRateRequestShowsTheRateDialogUntilTheUserRated() {
        EnterActivity activity = launch();
        // A UINotifyEvent of type 0 leads to RateDialog once 2.1 s have passed, and showing it
        // stores g0_2.today() under sp:year:month:day.
        EventBus.getDefault().post(new UINotifyEvent(0));
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        Dialog rate = latestDialog(activity);
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        assertEquals(g0_2.today(), Prefs.getString(activity, "sp:year:month:day"));
        // Three stars and then rate give the thank-you toast; the dialog closes only after a
        // further delay, hence the 300 ms idle before checking it.
        rate.findViewById(R.id.star3).performClick();
        rate.findViewById(R.id.rate).performClick();
        assertEquals(activity.getString(R.string.thank_you_for_the_rating), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(rate.isShowing());

        // A second request after rating opens nothing new: latestDialog is still the same
        // RateDialog instance.
        EventBus.getDefault().post(new UINotifyEvent(0));
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertSame(rate, latestDialog(activity));
    }

    @Test
    public void fiveStarsOpenTheStoreListing() {
        EnterActivity activity = launch();
        // RateDialog is built directly on the activity here, skipping the event and its delay.
        RateDialog rate = new RateDialog(activity);
        rate.show();
        rate.findViewById(R.id.star5).performClick();
        rate.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void anOpenFromANotificationIsLogged() {
        // The src extra src_notify marks a notification open, and the dot value d1 appears in the
        // logged line.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterActivity.class)
                .putExtra("src", "src_notify").putExtra("dot", "d1");
        controller = Robolectric.buildActivity(EnterActivity.class, intent).setup();
        // The 600 ms idle lets posted work run before the AppEvent log is read; both lines only
        // need to be present, in any order.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppEvent")) {
            events.add(item.msg);
        }
        assertTrue(events.containsAll(List.of("game_open", "notify_open: d1")));
    }
}
