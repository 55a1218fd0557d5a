/*
 * Starts the application. After the ad base class sets up, the art store is initialised, the
 * startup task is registered, and an AppSwitchManager is created with this application.
 */
package com.elrinia.coloringbook;

import android.coloring.game.monetize.AdApplication;
import android.coloring.game.monetize.AppSwitchManager;

import app.data.ArtStore;
import tasks.StartupTask;

public class ColoringApplication extends AdApplication {
    /** true: Yandex is the ad network; false: Google mediation. */
    public static boolean useYandex;

    @Override
    public void onCreate() {
        super.onCreate();
        ArtStore.init(this);
        StartupTask.register(this);
        // shows an app-open ad when the app comes back to the foreground
        new AppSwitchManager(this);
    }
}
