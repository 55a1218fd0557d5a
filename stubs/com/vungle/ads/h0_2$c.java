// Stand-in for an internal (R8-renamed) class of the Vungle SDK (written as a top-level name with '$').
package com.vungle.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class h0_2$c {
    private h0_2$c() {
    }

    public static void a(ImageView view, Bitmap bitmap) {
    }
}
