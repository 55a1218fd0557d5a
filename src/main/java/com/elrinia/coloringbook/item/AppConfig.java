/*
 * Holds one lazily created config instance with two integers that callers read and set. Until they
 * are set, both are 0: launcher is then not 1, and the minimum gap between interstitials is zero
 * seconds.
 */
package com.elrinia.coloringbook.item;

/** Remote config (lib/data/config.json, saved as config.dat). */
public class AppConfig {
    public static AppConfig ins;

    /** 1: show an interstitial at the end of the splash. */
    private int launcher;
    /** Minimum seconds between two interstitials. */
    private int duration;

    public static AppConfig getIns() {
        if (ins == null) {
            ins = new AppConfig();
        }
        return ins;
    }

    public int getLauncher() {
        return launcher;
    }

    public void setLauncher(int launcher) {
        this.launcher = launcher;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
