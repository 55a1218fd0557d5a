// Stand-in for the Facebook SDK's user settings manager (R8-merged): not rebuilt here.
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

public final class j0_2 {
    /** Whether the settings were loaded. */
    public static final AtomicBoolean a = new AtomicBoolean(false);
    /** One user setting. */
    public static final b_2 d = new b_2();

    private j0_2() {
    }

    /** Stores a changed setting. */
    public static void k(b_2 setting) {
        d.b = setting.b;
        d.d = setting.d;
    }

    /** Loads the settings. */
    public static void e() {
        a.set(true);
    }

    public static final class b_2 {
        public Boolean b;
        public long d;
    }
}
