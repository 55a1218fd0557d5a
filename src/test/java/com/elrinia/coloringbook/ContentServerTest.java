/*
 * Base class that runs one ContentServer on ContentServer.FILES per test class and gives its URL
 * to the app through the HttpClientHolder.CONTENT_SERVER system property. Before each test it
 * waits for leftover HTTP calls, then resets static state and the default EventBus, so each test
 * starts as a new process would. The helpers launch EnterActivity, step the main looper by amounts
 * matched to the app's own delays, find this activity's newest dialog and poll with waitFor. A
 * test that closes its activity itself must null controller, so the @After does not destroy it
 * twice.
 */
package com.elrinia.coloringbook;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.elrinia.coloringbook.http.DataManager;
import com.elrinia.coloringbook.http.HttpClientHolder;
import com.elrinia.coloringbook.item.AppConfig;
import com.elrinia.coloringbook.tmbottomnavigation.BottomNavigation;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads.AdManager;
import contentserver.ContentServer;

/** Starts EnterActivity as the manifest does, with the content hosts on the content-server stand-in. */
public abstract class ContentServerTest {
    /**
     * Static and shared by every test in a class; a test that points the app elsewhere must
     * restore the property afterwards.
     */
    protected static ContentServer server;
    protected ActivityController<EnterActivity> controller;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new ContentServer(ContentServer.FILES);
        // Set before any test launches the app, so its requests go to this server.
        System.setProperty(HttpClientHolder.CONTENT_SERVER, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so later test classes do not inherit the URL of a stopped server.
        System.clearProperty(HttpClientHolder.CONTENT_SERVER);
    }

    /** The app's singletons outlive a test here: each test starts as a new process would. */
    @Before
    public void newProcess() throws InterruptedException, ReflectiveOperationException {
        // an earlier test's requests answer on OkHttp's threads: let them end before the statics are reset
        HttpClientHolder holder = HttpClientHolder.instance;
        // Null when no test has built the HTTP client yet, so there is nothing to wait for.
        if (holder != null) {
            okhttp3.Dispatcher calls = holder.okHttpClient.dispatcher();
            // Waits at most 500 × 10 ms = 5 s for running plus queued calls to reach zero, then
            // goes on regardless.
            for (int i = 0; i < 500 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
                Thread.sleep(10);
            }
        }
        AppConfig.ins = null;
        // Retries queued by an earlier test would otherwise fire during this one.
        DataManager.getInstance().retryQueue.clear();
        ColoringApplication.useYandex = false;
        AdManager.lastShownTime = 0;
        // a new event bus, as a new process has: the old one may wait for a main-thread message that
        // Robolectric dropped at the end of an earlier test, and then delivers nothing on the main thread
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static instance nulled, the next EventBus.getDefault() call creates a new bus.
        bus.set(null, null);
    }

    @After
    public void closeActivity() {
        // Null when the test never launched an activity or has already closed it.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    protected EnterActivity launch() {
        controller = Robolectric.buildActivity(EnterActivity.class).setup();
        return controller.get();
    }

    /** Launches and runs the splash to its end (15 s without an ad): the home screen shows. */
    protected EnterActivity launchToHome() {
        EnterActivity activity = launch();
        // 100 ms beyond the 15 s splash, so its final step runs and the home screen is up.
        ShadowLooper.idleMainLooper(15100, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** Runs the start-up that follows the splash by 3 s. */
    protected static void runStartUp() {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    protected static void tapTab(EnterActivity activity, int position) {
        ((BottomNavigation) activity.findViewById(R.id.bottomNavigation)).getChildAt(position).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The dialog this activity showed last (other tests' activities may still show theirs). */
    protected static Dialog latestDialog(Activity activity) {
        Dialog latest = null;
        // Keeps the last match, so the newest of this activity's dialogs is returned, or null if
        // there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            // Unwraps context wrappers until it reaches the activity or a context that is not a
            // wrapper.
            while (context instanceof ContextWrapper && context != activity) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == activity) {
                latest = dialog;
            }
        }
        return latest;
    }

    protected static View child(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Only for positions with a bound view holder; an off-screen position gives a null holder
        // and a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Steps the main looper while the content server answers (real time), until done. */
    protected static void waitFor(BooleanSupplier done) {
        // At most 400 rounds, about 10 s of real sleep and 8 s of looper time. The final assert
        // fails the test if the condition never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
