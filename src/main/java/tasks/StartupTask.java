package tasks;

import android.content.Context;

import com.elrinia.coloringbook.http.DataManager;
import com.elrinia.coloringbook.http.DataRequest;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.AllFactory;
import com.elrinia.coloringbook.item.BannerFactory;
import com.elrinia.coloringbook.item.DataResponseEvent;
import com.elrinia.coloringbook.item.Themes;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import app.listeners.InvokeRegisteredMethodsTask;

/**
 * The background start-up: registers the three data requests (request ids 0 banner, 1 pictures,
 * 2 themes: the pages EnterActivity routes them to), shows their cached or bundled data at once,
 * fetches them, and tries a failed one again 1 s after it failed (up to 5 more tries, until none
 * has failed for 10 s).
 */
public final class StartupTask implements Runnable {
    private static final int RETRIES = 5;
    public final Context context;

    public StartupTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        DataManager manager = DataManager.getInstance();
        manager.context = context;
        register(manager, new DataRequest(0, BannerFactory.class, "banner", "banner.dat"));
        register(manager, new DataRequest(1, AllFactory.class, "catList", "all.dat"));
        register(manager, new DataRequest(2, Themes.class, "themesList", "themes.dat"));
        new InvokeRegisteredMethodsTask().run();
        try {
            for (int i = 0; i < RETRIES; i++) {
                DataRequest failed = manager.retryQueue.poll(10, TimeUnit.SECONDS);
                if (failed == null) {
                    break;
                }
                Thread.sleep(1000);
                RequestClient.class.getMethod(failed.name, RequestClient.Callback.class).invoke(null, failed.listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void register(DataManager manager, DataRequest request) {
        request.context = context;
        String name = request.targetClass.getCanonicalName();
        manager.pendingByName.put(name, request);
        // the cache, or the bundled data when there is none; a broken cache is dropped for it
        if (!manager.loadData(name, request.datName) && context.deleteFile(request.datName)) {
            manager.loadData(name, request.datName);
        }
        EventBus.getDefault().post(new DataResponseEvent(request.requestId, name));
    }
}
