/*
 * Adapts OkHttp's callback to RequestClient.Callback. Network errors, non-2xx responses and
 * failures while reading the body become onFailure. A successful body is read line by line into
 * one string and passed to onSuccess.
 */
package com.elrinia.coloringbook.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseCallback implements Callback {

    /** callback */
    public final RequestClient.Callback callback;

    /**
     * Constructor
     *
     * @param callback the callback
     */
    public ResponseCallback(RequestClient.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.getMessage();
        callback.onFailure();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            try {
                // A missing body makes requireNonNull throw, which is caught below and reported as
                // onFailure.
                InputStream inputStream = Objects.requireNonNull(response.body()).byteStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder builder = new StringBuilder();
                String line;
                // readLine strips the line terminators, so lines are joined with nothing between
                // them.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                // An exception thrown by onSuccess itself also lands in the catch and results in
                // an onFailure call.
                callback.onSuccess(builder.toString());
            } catch (Exception e) {
                e.getMessage();
                callback.onFailure();
            }
        } else {
            callback.onFailure();
        }
        // The response is closed on both branches, which releases the connection.
        response.close();
    }
}
