/*
 * Wraps an HttpURLConnection and records a network request metric as its methods are used. Connect
 * or any response method starts the timer on first use and stores the request start time, and the
 * first getResponseCode or getResponseMessage stores the time to response initiated. Body reads
 * return PerfInputStream or PerfOutputStream wrappers sharing the same builder and timer, while a
 * non-stream content object completes and builds the metric at once. Calls on the wrapped
 * connection made inside try blocks record an IOException as a failure and rethrow it.
 */
package network.metrics;

import netutil.NetworkMetricUtils;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import logging.AndroidLogger;
import requestmetrics.NetworkRequestMetricBuilder;

public final class PerfHttpUrlConnection {
    public static final AndroidLogger LOGGER = AndroidLogger.getInstance();
    public final NetworkRequestMetricBuilder networkMetric;
    public final Timer timer;
    public final HttpURLConnection connection;
    /**
     * -1 marks an unset start; the first connect or recordRequestMethod call replaces it, and
     * later calls keep that value.
     */
    public long requestStartTime = -1;
    /**
     * -1 until the first getResponseCode or getResponseMessage, which stores the timer reading
     * here and in the metric.
     */
    public long responseStartTime = -1;

    public PerfHttpUrlConnection(HttpURLConnection connection, Timer timer, NetworkRequestMetricBuilder networkMetric) {
        this.connection = connection;
        this.networkMetric = networkMetric;
        this.timer = timer;
        // The URL is captured at construction, as the connection reports it at that moment.
        networkMetric.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        if (requestStartTime == -1) {
            timer.e();
            long entry = timer.b;
            requestStartTime = entry;
            networkMetric.setRequestStartTime(entry);
        }

        try {
            connection.connect();
        } catch (IOException e) {
            NetworkMetricUtils.recordFailure(timer, networkMetric, networkMetric);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        Timer timer1 = timer;
        // Request method and start time are recorded before the response code is read, since
        // reading the code makes HttpURLConnection send the request.
        recordRequestMethod();
        networkMetric.setResponseCode(connection.getResponseCode());

        var content = (Object) null;

        try {
            content = connection.getContent();
        } catch (IOException e) {
            NetworkMetricUtils.recordFailure(timer1, networkMetric, networkMetric);
            throw e;
        }

        // A stream result leaves completion to PerfInputStream; any other object counts as
        // complete, so its type, length and completion time are set and the metric is built now.
        if (content instanceof InputStream) {
            networkMetric.setContentType(connection.getContentType());
            return new PerfInputStream((InputStream) content, networkMetric, timer1);
        } else {
            networkMetric.setContentType(connection.getContentType());
            networkMetric.setContentLength(connection.getContentLength());
            networkMetric.setTimeToResponseCompleted(timer1.c());
            networkMetric.build();
            return content;
        }
    }

    /**
     * Same flow as getContent, with the types passed to HttpURLConnection.getContent(Class[]).
     */
    public final Object getContentWithTypes(Class[] types) throws IOException {
        Timer timer1 = timer;
        recordRequestMethod();
        networkMetric.setResponseCode(connection.getResponseCode());

        var content = (Object) null;

        try {
            content = connection.getContent(types);
        } catch (IOException e) {
            NetworkMetricUtils.recordFailure(timer1, networkMetric, networkMetric);
            throw e;
        }

        if (content instanceof InputStream) {
            networkMetric.setContentType(connection.getContentType());
            return new PerfInputStream((InputStream) content, networkMetric, timer1);
        } else {
            networkMetric.setContentType(connection.getContentType());
            networkMetric.setContentLength(connection.getContentLength());
            networkMetric.setTimeToResponseCompleted(timer1.c());
            networkMetric.build();
            return content;
        }
    }

    public final InputStream getErrorStream() {
        var exception = (InputStream) null;
        recordRequestMethod();

        try {
            // A failure reading the code is only logged, since this method declares no
            // IOException; the error stream is still fetched.
            networkMetric.setResponseCode(connection.getResponseCode());
        } catch (IOException exception1) {
            LOGGER.log("IOException thrown trying to obtain the response code");
        }

        exception = connection.getErrorStream();
        // HttpURLConnection returns null when there is no error body, and null is passed through
        // unwrapped.
        return exception != null ? new PerfInputStream(exception, networkMetric, timer) : exception;

    }

    public final InputStream getInputStream() throws IOException {
        Timer timer1 = timer;
        recordRequestMethod();
        networkMetric.setResponseCode(connection.getResponseCode());
        networkMetric.setContentType(connection.getContentType());

        var inputStream = (InputStream) null;

        try {
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            NetworkMetricUtils.recordFailure(timer1, networkMetric, networkMetric);
            throw e;
        }

        // A null stream is passed through; otherwise the wrapper records the body read.
        return inputStream != null ? new PerfInputStream(inputStream, networkMetric, timer1) : inputStream;
    }

    @Override
    public final boolean equals(Object object) {
        return connection.equals(object);
    }

    /**
     * Records neither method nor start time; only a failure to open the stream is recorded here.
     */
    public final OutputStream getOutputStream() throws IOException {
        Timer timer1 = timer;
        NetworkRequestMetricBuilder networkRequestMetricBuilder = networkMetric;
        var outputStream = (OutputStream) null;

        try {
            outputStream = connection.getOutputStream();
        } catch (IOException e) {
            NetworkMetricUtils.recordFailure(timer1, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }

        return outputStream != null ? new PerfOutputStream(outputStream, networkRequestMetricBuilder, timer1) : outputStream;
    }

    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        // Only the first response read sets the time to response initiated; e.g. getResponseCode
        // followed by getResponseMessage keeps the first reading.
        if (responseStartTime == -1) {
            var contentLength = timer.c();
            responseStartTime = contentLength;
            networkMetric.metricBuilder.setTimeToResponseInitiated(contentLength);
        }

        var responseCode = 1;

        try {
            responseCode = connection.getResponseCode();
            networkMetric.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            NetworkMetricUtils.recordFailure(timer, networkMetric, networkMetric);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection httpUrlConnection = connection;
        recordRequestMethod();
        if (responseStartTime == -1L) {
            var contentLength = timer.c();
            responseStartTime = contentLength;
            networkMetric.metricBuilder.setTimeToResponseInitiated(contentLength);
        }

        var responseMessage = (String) null;

        try {
            responseMessage = httpUrlConnection.getResponseMessage();
            // The code is stored too, so a caller that reads only the message still gets it in the
            // metric.
            networkMetric.setResponseCode(httpUrlConnection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            NetworkMetricUtils.recordFailure(timer, networkMetric, networkMetric);
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    /**
     * Besides the HTTP method, it sets the request start time on first use, so any response method
     * starts timing even when connect was never called.
     */
    public final void recordRequestMethod() {
        if (requestStartTime == -1) {
            Timer timer1 = timer;
            timer1.e();
            var lastEntry = timer1.b;
            requestStartTime = lastEntry;
            networkMetric.setRequestStartTime(lastEntry);
        }

        // Without an explicit method, a connection with output enabled counts as POST.
        var requestMethod = connection.getRequestMethod();
        // HttpURLConnection reports "GET" by default, so the fallbacks below apply only when
        // getRequestMethod returns null.
        if (requestMethod != null) {
            networkMetric.setHttpMethod(requestMethod);
        } else if (connection.getDoOutput()) {
            networkMetric.setHttpMethod("POST");
        } else {
            networkMetric.setHttpMethod("GET");
        }
    }

    @Override
    public final String toString() {
        return connection.toString();
    }
}
