// Stand-in for Firebase Performance's OkHttp instrumentation: calls go through unmeasured.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import requestmetrics.NetworkRequestMetricBuilder;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }

    /** Records a response into the metric. */
    public static void a(Response response, NetworkRequestMetricBuilder builder, long startTime, long latency) {
        builder.setRequestStartTime(startTime);
        builder.setResponseCode(response.code());
        builder.setTimeToResponseCompleted(latency);
        builder.build();
    }
}
