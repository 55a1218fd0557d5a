/*
 * Shows a splash progress bar, then starts the main flow: a privacy and consent check, a remote
 * config fetch and an app-open ad load. Most work runs as messages on the inner MainHandler.
 * onCreate queues the statistics/config/navigation setup, the share-resource check and the topic
 * subscription. The countdown timer posts the finish message when its time runs out, or earlier
 * once adLoaded is true from the 30th tick on. EventBus events refresh the pager fragments or
 * schedule the rate dialog, and onDestroy unregisters, flags the timer cancelled and drops all
 * pending messages.
 */
package com.elrinia.coloringbook;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import navigation.NavigationItem;

import app.ads.AdManager;
import app.ui.lists.HomePagerAdapter;
import app.analytics.Analytics;
import app.config.BuildFlags;
import core.ConfigCallback;
import device.DeviceInfo;
import app.dialogs.PolicyDialog;
import app.dialogs.RateDialog;
import app.screens.LazyLoadFragment;
import app.listeners.EnterAdCallback;
import app.listeners.LoadInterstitialTask;
import app.listeners.LogGameOpenTask;
import app.listeners.SetupNavigationTask;
import tasks.StartupTask;
import app.listeners.SubscribeTopicTask;

import util.ErrorReporter;
import util.FeaturePrefs;
import util.BitmapCache;
import util.Prefs;
import util.TickTimer;

import android.coloring.game.monetize.yandex.YandexAds;

import com.alibaba.fastjson.JSON;
import com.applovin.exoplayer2.b.z_2;
import com.applovin.impl.privacy.a.m_2;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.elrinia.coloringbook.http.DataManager;
import com.elrinia.coloringbook.http.DataRequest;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.AppConfig;
import com.elrinia.coloringbook.item.DataResponseEvent;
import com.elrinia.coloringbook.item.UINotifyEvent;
import com.elrinia.coloringbook.tmbottomnavigation.BottomNavigation;
import com.elrinia.coloringbook.tmbottomnavigation.BottomNavigationViewPager;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.g0_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterActivity extends AppCompatActivity {

    /**
     * Message codes dispatched on msg.what by MainHandler; the switch relies on each value being
     * distinct, which they are (10001, 9, 6, 18, 4, 7, 17).
     */
    private static final int MSG_SHOW_RATEDIALOG = 10001;
    private static final int MSG_SUBSCRIBE_TOPIC = 0x0009;
    private static final int MSG_EXEC_STATISTICS = 0x0006;
    private static final int MSG_CHECK_SHARE_RES = 0x0012;
    private static final int MSG_LOAD_AD = 0x0004;
    private static final int MSG_COUNT_DOWN_FINISH = 0x0007;
    private static final int MSG_START_BACKGROUND_TASK = 0x0011;

    public static final int ZERO = 0 ;

    public BottomNavigation bottomNavigation;
    public BottomNavigationViewPager viewPager;
    public HomePagerAdapter pagerAdapter;

    public final ArrayList<NavigationItem> fragmentList = new ArrayList<>();
    public LazyLoadFragment currentFragment;
    public ProgressBar progressBar;

    /**
     * Kept so the tick callback can cancel the running timer from inside onTick, and so onDestroy
     * can flag it.
     */
    public TickTimer countDownTimer;

    /**
     * Wall-clock millis of the last back press that showed the exit toast; starting at 0 makes the
     * first press always show the toast.
     */
    public long lastBackPressTime;

    /**
     * Read from the 30th tick on and again when the countdown finishes; when
     * ColoringApplication.useYandex is set, each of those ticks overwrites it.
     */
    public boolean adLoaded = false;
    public int tickCount = 0;

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, which
     * for an activity is the main thread, so every message below runs on the UI thread.
     */
    public final MainHandler handler = new MainHandler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            setContentView(R.layout.enter_layout);

            // Delivery order is subscription first (no delay), then statistics and config at 500
            // ms, then the share-resource check at 1500 ms.
            handler.sendEmptyMessageDelayed(MSG_EXEC_STATISTICS, 500);

            handler.sendEmptyMessageDelayed(MSG_CHECK_SHARE_RES, 1500);
            handler.sendEmptyMessage(MSG_SUBSCRIBE_TOPIC);

            // Ads are initialised before startCountdown, which may immediately request an
            // interstitial.
            AdManager.initAds(this);

            // Register for EventBus events.
            EventBus.getDefault().register(this);

            // Start a count down timer
            startCountdown();

            // Request the notification permission on Android 13+
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1000001 is neither 0 nor 1, so onRequestPermissionsResult logs
                    // no action for this permission.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1000001);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in setup is reported with its full stack trace; steps after the failing
            // one are skipped, and the activity stays open.
            ErrorReporter.logEvent("unexpected", "launch:" + ErrorReporter.stackTraceToString(e));
        }
    }

    public final void startCountdown() {

        // An interstitial is requested only when the launcher config value is 1 and g0_2.q returns
        // false.
        if (AppConfig.getIns().getLauncher() == 1 && !g0_2.q(this)) {
            AdManager.loadInterstitial(this, new EnterAdCallback(this), "ca-app-pub-0000000000000000/0000000000");
        }

        progressBar = findViewById(R.id.loading_progress);

        // The bar's max equals the duration, so progress is elapsed millis: with 15000 ms and
        // millisUntilFinished 9000, progress is 6000.
        final int duration = g0_2.q(this) ? 3000 : 15000;

        progressBar.setMax(duration);

        TickTimer timer = new TickTimer(duration) {
            @Override
            public final void onTick(long millisUntilFinished) {
                tickCount++;
                progressBar.setProgress((int) (duration - millisUntilFinished));
                // The first 29 ticks only advance the bar; ad readiness is checked from the 30th
                // tick onward.
                if (tickCount < 30) {
                    return;
                }
                if (ColoringApplication.useYandex) {
                    // The ad counts as loaded once a Yandex interstitial is available
                    adLoaded = !YandexAds.loadedInterstitialAds.isEmpty();
                }
                if (adLoaded) {
                    // Stop timer if ad is already loaded
                    TickTimer current = countDownTimer;
                    // Cancellation is done under the timer's lock, matching the start code below:
                    // setting cancelled and removing pending tick message 1 stops the tick loop
                    // before the finish message is posted.
                    synchronized (current) {
                        current.cancelled = true;
                        current.tickHandler.removeMessages(1);
                    }
                    handler.sendEmptyMessage(MSG_COUNT_DOWN_FINISH);
                }
            }

            @Override
            public final void onFinish() {
                handler.sendEmptyMessage(MSG_COUNT_DOWN_FINISH);
            }
        };
        countDownTimer = timer;

        // Start the timer
        synchronized (timer) {
            // The timer is started inline under its lock. A non-positive duration finishes at
            // once; otherwise the end time is fixed on elapsedRealtime, which ignores wall-clock
            // changes, and message 1 starts the ticks.
            timer.cancelled = false;
            if (timer.millisInFuture <= 0L) {
                handler.sendEmptyMessage(MSG_COUNT_DOWN_FINISH);
            } else {
                timer.stopTimeInFuture = SystemClock.elapsedRealtime() + timer.millisInFuture;
                Handler tickHandler = timer.tickHandler;
                tickHandler.sendMessage(tickHandler.obtainMessage(1));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Facebook share result
        if (requestCode == 64207 && resultCode == Activity.RESULT_OK) {
            if (intent != null && intent.getExtras() != null) {
                final Bundle extras = intent.getExtras();
                if (extras.containsKey("com.facebook.platform.protocol.RESULT_ARGS")) {
                    final Bundle results = extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS");
                    boolean didComplete = false;
                    // didComplete stays false when the key is absent. A completed share with no
                    // completionGesture key is logged, and BuildFlags.sharingApp picks the event
                    // name.
                    if (results.containsKey("didComplete")) {
                        didComplete = results.getBoolean("didComplete");
                    }
                    if (didComplete && !results.containsKey("completionGesture")) {
                        if (BuildFlags.sharingApp) {
                            ErrorReporter.logEvent("app_share_fb");
                        } else {
                            ErrorReporter.logEvent("pic_share_fb");
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Exit application entirely on a second press within 3 seconds
        if (currentTime - lastBackPressTime < 3000) {
            // Force exit app process in memory
            super.onBackPressed();
            finish();
            System.exit(0);
        } else {
            Toast.makeText(this, R.string.toast_exit_app, Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentTime;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataConsumer(DataResponseEvent event) {
        int cmd = event.getCmd();
        // Commands 0 and 1 refresh the first pager fragment, command 2 the second, and any other
        // value is ignored. While pagerAdapter is null the event is dropped.
        if (cmd == 0 || cmd == 1) {
            if (pagerAdapter != null) {
                pagerAdapter.fragments.get(0).onRefresh(event.getCmd());
            }
        } else if (cmd == 2) {
            if (pagerAdapter != null) {
                pagerAdapter.fragments.get(1).onRefresh(event.getCmd());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUINotifyEvent(UINotifyEvent event) {
        // Only type 0 schedules the rate dialog, two seconds later; other types are ignored.
        if (event.getType() == 0) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_RATEDIALOG, 2000);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Fragments are removed and the subscriber unregistered before the pending messages are
        // cleared.
        clearFragments();
        EventBus.getDefault().unregister(this);
        // The splash countdown and the delayed messages end with the activity.
        if (countDownTimer != null) {
            countDownTimer.cancelled = true;
        }
        // The null token matches every pending message and posted callback on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    // Removes all fragments currently held by the fragment manager.
    public final void clearFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // An empty fragment list skips the transaction. The commit is made only while the manager
        // is not yet destroyed.
        if (fragments.size() > 0) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                fragmentTransaction.remove(fragment);
            }
            if (!fragmentManager.isDestroyed()) {
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Runs when the countdown finishes and no interstitial is shown. checkPrivacyAndConsent
     * catches its own errors, but a failure in the config fetch skips the app-open ad load.
     */
    public final void startMainFlow() {
        try {
            checkPrivacyAndConsent();
            RequestClient.fetch(RequestClient.configUrl, new ConfigCallback(getApplicationContext()));
            AdManager.loadAppOpenAd(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void checkPrivacyAndConsent() {
        try {
            // Hides the main widgets and shows the splash container while consent and the
            // first-launch dialog are handled.
            findViewById(R.id.main_widget_container).setVisibility(View.GONE);
            findViewById(R.id.splash_container).setVisibility(View.VISIBLE);

            ErrorReporter.logEvent("list_enter");
            // Show the privacy notice on first launch
            SharedPreferences prefsXML = Prefs.getPreferences(this);
            int firstShow;
            // getInt throws when the key holds another type, so a String value is parsed instead.
            // For example, "1" gives 1 and no dialog, while a null or non-numeric value falls to 0
            // and shows it.
            try {
                firstShow = prefsXML.getInt("sp:privacy:show", 0);
            } catch (Exception e) {
                // The value may have been stored as a String
                try {
                    firstShow = Integer.valueOf(prefsXML.getString("sp:privacy:show", null));
                } catch (Exception e2) {
                    firstShow = 0;
                }
            }

            // On first launch the new:feature flag is cleared, but only if FeaturePrefs has loaded
            // its preferences; then the policy dialog is shown.
            if (firstShow == 0) {
                SharedPreferences featurePreferences = FeaturePrefs.preferences;
                if (featurePreferences != null) {
                    featurePreferences.edit().putBoolean("new:feature", false).apply();
                }
                new PolicyDialog(this).show();
            }

            boolean isExpressScreen = g0_2.q(this) ;
            // MSG_LOAD_AD is queued at 5 s only when g0_2.q returns false, while the background
            // task is queued at 3 s in every case.
            if (!isExpressScreen) {
                handler.sendEmptyMessageDelayed(MSG_LOAD_AD, 5000);
            }
            handler.sendEmptyMessageDelayed(MSG_START_BACKGROUND_TASK, 3000);

            // Update the UMP consent information
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this).build();
            ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(debugSettings)
                    .setTagForUnderAgeOfConsent(false).build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);

            consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    new m_2(this, 6),
                    new z_2(13));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; granted requests with codes 0 and 1 log actions
        // 4 and 5.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 0) {
                ErrorReporter.logAction(4);
            } else if (requestCode == 1) {
                ErrorReporter.logAction(5);
            }
        }
    }

    public final class MainHandler extends Handler {
        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            EnterActivity act = EnterActivity.this;
            switch (msg.what) {
                case MSG_COUNT_DOWN_FINISH:
                    // The bar is filled to max whether the countdown ran out or was cut short by a
                    // loaded ad.
                    progressBar.setProgress(progressBar.getMax());
                    boolean adFree = g0_2.q(act);
                    // With an ad loaded and g0_2.q false, LoadInterstitialTask runs after 500 ms
                    // on a new main-thread Handler; otherwise the main flow starts at once.
                    if (adLoaded && !adFree) {
                        new Handler().postDelayed(new LoadInterstitialTask(act), 500);
                    } else {
                        startMainFlow();
                    }
                    break;
                case MSG_CHECK_SHARE_RES: {
                    // Load the cache of every registered request and announce the ones that loaded
                    DataManager dataManager = DataManager.getInstance();
                    // Requests are visited in the map's insertion order. Each request's cache is
                    // loaded by target class canonical name and data name, and a successful load
                    // logs its requestId.
                    LinkedHashMap registry = dataManager.pendingByName;
                    for (String key : (Set<String>) registry.keySet()) {
                        DataRequest request = (DataRequest) registry.get(key);
                        if (dataManager.loadData(request.targetClass.getCanonicalName(), request.datName)) {
                            ErrorReporter.logAction(request.requestId);
                        }
                    }
                }
                break;
                case MSG_START_BACKGROUND_TASK:
                    // StartupTask runs on its own thread so it does not block the UI thread.
                    new Thread(new StartupTask()).start();
                    break;
                case MSG_LOAD_AD:
                    AdManager.loadInterstitialDelayed(0, act, androidx.media.a_2.h);
                    AdManager.loadInterstitial(act, null, androidx.media.a_2.e);
                    break;
                case MSG_EXEC_STATISTICS: {
                    // Daily statistics
                    ErrorReporter.logEvent("game_open");
                    // notify_open is logged with the dot extra only when the launch intent carries
                    // src equal to src_notify.
                    if (act.getIntent().hasExtra("src")
                            && "src_notify".equals(act.getIntent().getStringExtra("src"))) {
                        ErrorReporter.logEvent("notify_open", act.getIntent().getStringExtra("dot"));
                    }
                    new Thread(new LogGameOpenTask(act)).start();

                    // Load the saved config, falling back to the bundled one
                    Context applicationContext = act.getApplicationContext();
                    try {
                        String saved = BitmapCache.readFile(applicationContext, "config.dat");
                        // A null or empty saved config.dat falls back to the bundled
                        // lib/data/config.json. If parsing throws, the previous AppConfig.ins
                        // stays in place.
                        AppConfig config = JSON.parseObject(saved == null || "".equals(saved)
                                ? BitmapCache.readAsset(applicationContext, "lib/data/config.json") : saved, AppConfig.class);
                        AppConfig.getIns();
                        AppConfig.ins = config;
                        androidx.media.a_2.B();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Called again after the try, so it runs even when loading the config failed;
                    // on success it therefore runs twice.
                    androidx.media.a_2.B();

                    try {
                        // Old fragments are cleared before the navigation is rebuilt. The
                        // offscreen limit keeps up to three pages on each side alive, and
                        // SetupNavigationTask is posted to run on the UI thread after the current
                        // message.
                        clearFragments();
                        bottomNavigation = findViewById(R.id.bottomNavigation);
                        viewPager = findViewById(R.id.viewPager);
                        viewPager.setOffscreenPageLimit(3);
                        bottomNavigation.post(new SetupNavigationTask(act));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Check whether a VPN interface is active
                    if (DeviceInfo.instance == null) {
                        DeviceInfo.instance = new DeviceInfo();
                    }
                    boolean vpnActive = false;
                    try {
                        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                        if (networkInterfaces != null) {
                            for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                                // An interface counts as a VPN when it is up, has at least one
                                // address and is named tun0 or ppp0. The first match ends the
                                // loop, and any Throwable while scanning leaves vpnActive false.
                                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0
                                        && ("tun0".equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName()))) {
                                    vpnActive = true;
                                    break;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (vpnActive) {
                        Analytics analytics = Analytics.instance;
                        if (DeviceInfo.instance == null) {
                            DeviceInfo.instance = new DeviceInfo();
                        }
                        // The vpn property is the SIM country upper-cased with Locale.US (for
                        // example "de" becomes "DE"), or the default locale's country when the SIM
                        // value is empty.
                        String simCountryIso = ((TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE))
                                .getSimCountryIso();
                        analytics.setProperty("vpn",
                                !TextUtils.isEmpty(simCountryIso) ? simCountryIso.toUpperCase(Locale.US)
                                        : Locale.getDefault().getCountry());
                    }
                }
                break;
                case MSG_SUBSCRIBE_TOPIC:
                    // The subscription thread starts only while the sp:firebase:sub preference is
                    // empty.
                    boolean hasNotify = !TextUtils.isEmpty(Prefs.getString(act, "sp:firebase:sub", ""));
                    if (!hasNotify) {
                        new Thread(new SubscribeTopicTask(act)).start();
                    }
                    break;

                case MSG_SHOW_RATEDIALOG:
                    try {
                        // Today's value is stored every time this message runs, whether or not the
                        // dialog is then shown.
                        String curr = g0_2.today();
                        Prefs.putString(act, "sp:year:month:day", curr);
                        boolean rated = Prefs.getString(act, "sp:rate:us") != null;
                        // The rate dialog never appears once the user rated (RateDialog stores sp:rate:us).
                        if (!rated) {
                            new RateDialog(act).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    }

}
