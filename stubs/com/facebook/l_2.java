// Stand-in for the Facebook SDK's core (its R8-merged FacebookSdk internals): not rebuilt here.
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public final class l_2 {
    /** Logging behaviours that are switched on. */
    public static final HashSet<b0_2> a = new HashSet<>();
    private static Context context;

    private l_2() {
    }

    /** sdkInitialize: keeps the application context. */
    public static synchronized void k(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
