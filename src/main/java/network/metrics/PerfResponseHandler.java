/*
 * Wraps an Apache HttpClient response handler so the metric is completed before the wrapped
 * handler sees the response. It sets completion time and status code, adds content length and type
 * only when ResponseHeaderUtils finds them, builds the metric, then returns the wrapped handler's
 * result.
 */
package network.metrics;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import requestmetrics.NetworkRequestMetricBuilder;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class PerfResponseHandler<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> delegate;
    public final Timer timer;
    public final NetworkRequestMetricBuilder networkMetric;

    public PerfResponseHandler(ResponseHandler<? extends T> responseHandler,
                               Timer timer,
                               NetworkRequestMetricBuilder networkRequestMetricBuilder) {
        this.delegate = responseHandler;
        this.timer = timer;
        this.networkMetric = networkRequestMetricBuilder;
    }

    @Override
    public final T handleResponse(HttpResponse httpResponse) throws IOException {
        networkMetric.setTimeToResponseCompleted(timer.c());
        networkMetric.setResponseCode(httpResponse.getStatusLine().getStatusCode());

        Long contentLength = ResponseHeaderUtils.getContentLength(httpResponse);
        // A null length or type leaves that field unset rather than recording a default.
        if (contentLength != null) {
            networkMetric.setContentLength(contentLength);
        }
        String contentType = ResponseHeaderUtils.getContentType(httpResponse);

        if (contentType != null) {
            networkMetric.setContentType(contentType);
        }

        // The metric is built before the delegate runs, so an exception thrown by the delegate
        // still leaves it built.
        networkMetric.build();
        return delegate.handleResponse(httpResponse);
    }
}
