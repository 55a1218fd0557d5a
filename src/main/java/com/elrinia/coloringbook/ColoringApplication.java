package com.elrinia.coloringbook;

import android.coloring.game.monetize.AdApplication;

public class ColoringApplication extends AdApplication {
    /** true: Yandex is the ad network; false: Google mediation. */
    public static boolean useYandex;
}
