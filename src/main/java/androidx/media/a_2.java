/*
 * Holds four ad unit ids in static fields and a debug logger under the tag Ads. The fields are set
 * by B, which the static initializer runs the first time the class is used.
 */
package androidx.media;

import android.util.Log;

/** The app's ad unit ids (placeholders) and its ad log. */
public final class a_2 {
    /** Interstitial loaded at start. */
    public static String e;
    /** Interstitial shown on the finished picture and in the reward offer. */
    public static String f;
    /** Rewarded: unlock a picture, remove the watermark. */
    public static String h;
    /** Rewarded: the reward offer while painting. */
    public static String i;

    static {
        // Running B here fills the fields before any caller can read them; a later call to B
        // resets them to the same values.
        B();
    }

    /** Sets the ad unit ids. */
    public static void B() {
        e = "ca-app-pub-0000000000000000/0000000000";
        f = "ca-app-pub-0000000000000000/0000000001";
        h = "ca-app-pub-0000000000000000/0000000002";
        i = "ca-app-pub-0000000000000000/0000000003";
    }

    public static void s(String message) {
        Log.d("Ads", message);
    }
}
