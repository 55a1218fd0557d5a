// Stand-in for Firebase Performance's NetworkRequestMetricBuilder (renamed): the metric goes nowhere.
package requestmetrics;

import config.PerfConfig;

public final class NetworkRequestMetricBuilder {
    /** The proto builder underneath. */
    public final MetricBuilder metricBuilder = new MetricBuilder();

    public NetworkRequestMetricBuilder(PerfConfig config) {
    }

    public void setUrl(String url) {
    }

    public void setHttpMethod(String method) {
    }

    public void setRequestStartTime(long time) {
    }

    public void setResponseCode(int code) {
    }

    public void setContentType(String type) {
    }

    public void setContentLength(long length) {
    }

    public void setTimeToResponseCompleted(long time) {
    }

    /**
     * Sends nothing here, while Firebase Performance passes the finished metric to its transport
     * for upload.
     */
    public void build() {
    }

    public static final class MetricBuilder {
        public void setTimeToResponseInitiated(long time) {
        }
    }
}
