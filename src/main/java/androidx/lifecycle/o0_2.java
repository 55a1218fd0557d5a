package androidx.lifecycle;

import android.app.Activity;

/** Screen size helper. */
public final class o0_2 {

    /** The screen width in pixels. */
    public static int l(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
