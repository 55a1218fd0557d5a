/*
 * register runs first, at application start, and queues three requests with DataManager while
 * showing their stored data. run then works on a worker thread: it fires the registered methods
 * and drains DataManager.retryQueue. Each retry calls the static RequestClient method whose name
 * equals the request's name, so that name and the method must match.
 */
package tasks;

import android.content.Context;

import com.elrinia.coloringbook.http.DataManager;
import com.elrinia.coloringbook.http.DataRequest;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.AllFactory;
import com.elrinia.coloringbook.item.BannerFactory;
import com.elrinia.coloringbook.item.Themes;

import java.util.concurrent.TimeUnit;

import app.listeners.InvokeRegisteredMethodsTask;

/**
 * The background start-up: fetches the registered data requests, and tries a failed one again 1 s
 * after it failed (up to 5 more tries, until none has failed for 10 s).
 */
public final class StartupTask implements Runnable {
    private static final int RETRIES = 5;

    /**
     * Registers the three data requests (request ids 0 banner, 1 pictures, 2 themes: the pages
     * EnterActivity routes them to) at the application's start, and shows their cached or bundled
     * data before any page is made.
     */
    public static void register(Context context) {
        DataManager manager = DataManager.getInstance();
        manager.context = context;
        for (DataRequest request : new DataRequest[]{
                new DataRequest(0, BannerFactory.class, "banner", "banner.dat"),
                new DataRequest(1, AllFactory.class, "catList", "all.dat"),
                new DataRequest(2, Themes.class, "themesList", "themes.dat")}) {
            request.context = context;
            // Keyed by the target class's canonical name, which is the same key handed to
            // loadData.
            manager.pendingByName.put(request.targetClass.getCanonicalName(), request);
            manager.loadData(request.targetClass.getCanonicalName(), request.datName);
        }
    }

    @Override
    public void run() {
        DataManager manager = DataManager.getInstance();
        // Runs synchronously, so the retry loop starts only after the registered methods have been
        // called.
        new InvokeRegisteredMethodsTask().run();
        try {
            for (int i = 0; i < RETRIES; i++) {
                // Waits up to 10 s for a failed request. A quiet 10 s ends the retries, and there
                // are at most five retries in all, counted across every request.
                DataRequest failed = manager.retryQueue.poll(10, TimeUnit.SECONDS);
                if (failed == null) {
                    break;
                }
                Thread.sleep(1000);
                // A missing method or a failing call throws, and the catch below then stops all
                // further retries.
                RequestClient.class.getMethod(failed.name, RequestClient.Callback.class).invoke(null, failed.listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
