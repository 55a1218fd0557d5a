/*
 * Wraps an OkHttp callback so each asynchronous call also records a network metric through
 * Firebase Performance before the wrapped callback runs. On failure it fills URL, HTTP method and
 * start time from the request, records the failure and passes the exception on. On response it
 * hands the response, the metric builder, the stored start time and a timer reading to
 * FirebasePerfOkHttpClient.
 */
package network.metrics;

import netutil.NetworkMetricUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import requestmetrics.NetworkRequestMetricBuilder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import config.PerfConfig;

public final class PerfCallback implements Callback {
    public final Callback delegate;

    public final NetworkRequestMetricBuilder networkMetric;

    public final Timer timer;

    public final long requestStartTime;

    public PerfCallback(Callback responseCallback, PerfConfig config, Timer timer, long requestStartTime) {
        this.delegate = responseCallback;
        // A fresh builder is made per wrapper, so one instance collects the metric for a single
        // call.
        networkMetric = new NetworkRequestMetricBuilder(config);
        this.requestStartTime = requestStartTime;
        this.timer = timer;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        // The cast requires OkHttp's RealCall; any other Call implementation throws
        // ClassCastException here.
        Request request = ((RealCall) call).request();
        NetworkRequestMetricBuilder networkMetricBuilder = networkMetric;

        if (request != null) {
            HttpUrl httpUrl = request.url();

            if (httpUrl != null) {
                var url = (URL) null;
                try {
                    // A string that java.net.URL rejects becomes a RuntimeException thrown from
                    // onFailure before the delegate is called.
                    url = new URL(httpUrl.toString());
                } catch (MalformedURLException exception1) {
                    throw new RuntimeException(exception1);
                }

                networkMetricBuilder.setUrl(url.toString());
            }

            String method = request.method();
            if (method != null) {
                networkMetricBuilder.setHttpMethod(method);
            }
        }

        networkMetricBuilder.setRequestStartTime(requestStartTime);

        NetworkMetricUtils.recordFailure(timer, networkMetric, networkMetric);
        // The delegate runs last, with the original call and exception.
        delegate.onFailure(call, exception);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        long latency = timer.c();
        FirebasePerfOkHttpClient.a(response, networkMetric, requestStartTime, latency);
        // The response is passed on unchanged after the metric has been handed over.
        delegate.onResponse(call, response);
    }
}
