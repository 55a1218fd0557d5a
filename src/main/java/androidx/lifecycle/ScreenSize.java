/*
 * Reads the width from the activity's resource display metrics; a null activity throws.
 */
package androidx.lifecycle;

import android.app.Activity;

/** Screen size helper. */
public final class ScreenSize {

    /** The screen width in pixels. */
    public static int width(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
