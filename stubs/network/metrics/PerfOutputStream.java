// Stand-in for Firebase Performance's InstrHttpOutputStream: writes through, measures nothing.
package network.metrics;

import com.google.firebase.perf.util.Timer;

import java.io.FilterOutputStream;
import java.io.OutputStream;

import requestmetrics.NetworkRequestMetricBuilder;

public final class PerfOutputStream extends FilterOutputStream {
    public PerfOutputStream(OutputStream out, NetworkRequestMetricBuilder metric, Timer timer) {
        // The metric and timer are dropped here, while Firebase Performance records bytes written
        // with them.
        super(out);
    }
}
