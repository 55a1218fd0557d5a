package android.coloring.game.monetize;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.startup.InitializationProvider;

import java.util.List;

import kotlinx.coroutines.g0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppSwitchManagerTest {

    /** The one the application made at start-up. */
    private static AppSwitchManager appSwitchManager() {
        Application app = RuntimeEnvironment.getApplication();
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppSwitchManager) {
                return (AppSwitchManager) callback;
            }
        }
        return null;
    }

    @Test
    public void appOpenAdLoadsWhenTheAppComesToTheForeground() {
        AppSwitchManager manager = appSwitchManager();
        // Android creates the manifest's providers at process start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(InitializationProvider.class, "com.elrinia.coloringbook.androidx-startup");
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNotNull(manager.appOpenAd);
    }
}
