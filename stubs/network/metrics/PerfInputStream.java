// Stand-in for Firebase Performance's InstrHttpInputStream: reads through, measures nothing.
package network.metrics;

import com.google.firebase.perf.util.Timer;

import java.io.FilterInputStream;
import java.io.InputStream;

import requestmetrics.NetworkRequestMetricBuilder;

public final class PerfInputStream extends FilterInputStream {
    public PerfInputStream(InputStream in, NetworkRequestMetricBuilder metric, Timer timer) {
        // The metric and timer are dropped here, while Firebase Performance records bytes read
        // with them.
        super(in);
    }
}
