package com.elrinia.coloringbook;

import android.coloring.game.monetize.AdApplication;

import app.data.ArtStore;

public class ColoringApplication extends AdApplication {
    /** true: Yandex is the ad network; false: Google mediation. */
    public static boolean useYandex;

    @Override
    public void onCreate() {
        super.onCreate();
        ArtStore.init(this);
    }
}
