/*
 * Robolectric test of the manager the application registered. It checks that the manager loads an
 * app-open ad when the painting screen opens, shows it when the app goes to the background and
 * returns, and then holds a new one. The test finds that manager among the application's lifecycle
 * callbacks and starts androidx startup by hand, so ProcessLifecycleOwner reports background and
 * foreground. It idles the main looper after each step so posted work runs.
 */
package android.coloring.game.monetize;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.content.Intent;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.elrinia.coloringbook.GamePaintingUI;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppSwitchManagerTest {

    /** The one the application made at start-up. */
    private static AppSwitchManager appSwitchManager() {
        Application app = RuntimeEnvironment.getApplication();
        // Reads the private list of lifecycle callbacks by reflection; null means the application
        // registered no such manager.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppSwitchManager) {
                return (AppSwitchManager) callback;
            }
        }
        return null;
    }

    /** The painting screen as the gallery opens it. */
    private static ActivityController<GamePaintingUI> paintingScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePaintingUI.class).putExtra("itemId", "house");
        return Robolectric.buildActivity(GamePaintingUI.class, intent);
    }

    /** The app goes to the background (after ProcessLifecycleOwner's delay) and comes back. */
    private static void leaveAndReturn(ActivityController<GamePaintingUI> controller) {
        // Stopping the only screen sends the app to the background once the looper idles, and
        // restarting brings it back.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.restart().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToThePaintingScreen() {
        AppSwitchManager manager = appSwitchManager();
        // Android creates the manifest's providers in each new process; Robolectric leaves that to the test
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.elrinia.coloringbook.androidx-startup");
        ActivityController<GamePaintingUI> controller = paintingScreen().setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Kept to tell the ad shown on return apart from the one loaded after it.
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        leaveAndReturn(controller);
        // shown and closed, and the next one loaded in its place
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
        assertFalse(AppSwitchManager.isAdShowing);
        // Ends with the app in the background again.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
