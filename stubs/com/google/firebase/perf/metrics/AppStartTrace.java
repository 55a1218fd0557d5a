// Stand-in for Firebase Performance's AppStartTrace (with its R8-renamed members): records nothing.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    /** Clock source. */
    public final Object d = new Object();
    /** The app-start trace being built. */
    public final TraceMetric.Builder f = TraceMetric.newBuilder();
    /** Pre-draw time, once seen. */
    public Timer q;
    private final Timer start = new Timer();

    /** The app start time. */
    public Timer f() {
        return start;
    }

    /** Logs the built trace (nowhere here). */
    public void h(TraceMetric.Builder builder) {
    }
}
