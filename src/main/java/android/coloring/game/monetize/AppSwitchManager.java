/*
 * Shows an AdMob app-open ad when the whole app returns to the foreground on the painting screen,
 * and otherwise keeps one preloaded. The constructor registers the instance for per-activity
 * callbacks, which keep currentActivity pointing at the last started or resumed activity. It also
 * adds the instance as a process-lifecycle observer, whose ON_START event reaches onStart. loadAd
 * stores the ad and its load time through loadCallback, and isAdFresh treats that pair as usable
 * for four hours. The static isAdShowing flag is read before any show.
 */
package android.coloring.game.monetize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.datastore.preferences.Clock;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AppOpenFullScreenCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppSwitchManager
        implements // 实现了Application.ActivityLifecycleCallbacks，用于记录当前可见的 Activity
        Application.ActivityLifecycleCallbacks,
        LifecycleObserver {// 监听App前后台的回调（l_2）

    // 用于加载广告的 Application 上下文
    public final Application application;

    // 指示当前是否有广告正在显示
    public static boolean isAdShowing = false;

    // App Open 广告实例
    public AppOpenAd appOpenAd = null;

    // 广告加载的回调
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    // 记录广告加载的时间，用于检查广告是否过期
    public long loadTimeMillis = 0;

    // 广告单位 ID
    public String adUnitId = "";

    // 当前可见的 Activity
    public Activity currentActivity;

    /**
     * 构造函数
     */
    public AppSwitchManager(Application myApplication) {
        this.application = myApplication;
        adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.application.registerActivityLifecycleCallbacks(this);
        // The lifecycle library requires addObserver to run on the main thread, so this
        // constructor must run there too. A new observer is immediately brought up to the current
        // state, so onStart can run during construction if the app is already started; adUnitId is
        // assigned first so such a load already has it.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    //region Activity Lifecycle methods
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // 更新引用到当前的 Activity
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // 更新引用到当前的 Activity
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * The reference is cleared whichever activity is destroyed, even one other than
     * currentActivity. A following onStart then takes the preload branch until another activity
     * starts or resumes.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        // 清除对当前 Activity 的引用。
        currentActivity = null;
    }
    //endregion

    /**
     * 加载广告。
     */
    public final void loadAd() {
        // 广告已存在且仍然新鲜（小于4小时）时，不加载新广告。
        if (isAdFresh()) {
            // The window is 4 × 3600 × 1000 = 14,400,000 ms. An ad loaded at Clock time 1,000,000
            // counts as fresh until just before 15,400,000, and no new request is made while it
            // does.
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The new ad replaces any earlier one. A failed load leaves the previous ad and
                // time in place, so an expired ad can stay in appOpenAd while isAdFresh reports
                // false.
                appOpenAd = ad;
                // Freshness compares Clock.now() against this value, so loading and checking must use
                // the same clock.
                loadTimeMillis = Clock.now();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // 处理广告加载失败。
                Log.d("AppSwitchManager", "onAdFailedToLoad：" + loadAdError.getMessage());
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        // Loading is asynchronous and the result arrives through loadCallback. Calls made while a
        // request is pending each start their own request, and whichever succeeds last sets
        // appOpenAd.
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * 检查广告是否存在以及是否不超过四小时。
     *
     * @return 如果广告存在且是4小时内加载的，返回 {@code true}；否则返回 {@code false}。
     */
    public final boolean isAdFresh() {
        // 已加载广告且加载时间在4小时以内。
        return appOpenAd != null
                && Clock.now() - loadTimeMillis < (4L * 3600 * 1000);
    }

   /**
    * 回到前台时，在绘画界面显示已加载的广告，否则加载广告。
     *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
         // The painting screen is matched by a substring of the activity's toString, which by
         // Object's default includes the class name. A null currentActivity takes the preload
         // branch.
         if (currentActivity != null && currentActivity.toString().contains("GamePaintingUI")) {
             // A Handler built without a looper binds to the calling thread's looper. ON_START
             // arrives on the main thread, so the task runs there after 10 ms.
             Handler mainHandler = new Handler();
             mainHandler.postDelayed(new Runnable() {
                 @Override
                 public void run() {
                     // Both conditions are checked again when the task runs, because the ad may
                     // have expired or a show may have begun during the delay. currentActivity is
                     // also read at run time, so the ad goes to whichever activity is current
                     // then.
                     if (!isAdShowing && isAdFresh()) {
                         AppOpenFullScreenCallback fullScreenCallback = new AppOpenFullScreenCallback(AppSwitchManager.this);
                         appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                         appOpenAd.show(currentActivity);
                     } else {
                         // This branch is also reached while an ad is showing; loadAd then returns
                         // early if the current ad is still fresh.
                         loadAd();
                     }
                 }
             }, 10);

         } else if (!isAdFresh()) {
             // Off the painting screen, a return to the foreground never shows an ad here; it only
             // replaces a missing or expired one.
             loadAd();
         }
     }
}
