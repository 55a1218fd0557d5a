// Stand-in for Firebase Performance's Timer (with its R8-renamed members).
package com.google.firebase.perf.util;

import android.os.SystemClock;

public class Timer {
    /** Wall-clock start, in microseconds. */
    public long b;
    /** Elapsed-realtime start, in microseconds. */
    public long c;

    public Timer() {
        e();
    }

    /** Restarts the timer now. */
    public void e() {
        b = System.currentTimeMillis() * 1000L;
        c = SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    /** Microseconds since the start. */
    public long c() {
        return SystemClock.elapsedRealtimeNanos() / 1000L - c;
    }
}
