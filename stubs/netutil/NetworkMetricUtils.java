// Stand-in for Firebase Performance's NetworkRequestMetricBuilderUtil (renamed).
package netutil;

import com.google.firebase.perf.util.Timer;

import requestmetrics.NetworkRequestMetricBuilder;

public final class NetworkMetricUtils {
    private NetworkMetricUtils() {
    }

    /** Closes a failed request's metric. */
    public static void recordFailure(Timer timer, NetworkRequestMetricBuilder metric, NetworkRequestMetricBuilder builder) {
        builder.setTimeToResponseCompleted(timer.c());
        builder.build();
    }
}
