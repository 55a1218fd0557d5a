/*
 * Builds one OkHttpClient whose interceptor rewrites every request's URL through resolve before
 * the request proceeds. Every call made with this client is redirected in this one place.
 */
package com.elrinia.coloringbook.http;

import okhttp3.OkHttpClient;

/**
 * The app's one OkHttp client. The system property coloringbook.contentServer (e.g.
 * "http://127.0.0.1:8080"), when set, points the content hosts at that server: a URL
 * https://storage.example/p or https://cdn.example/p is fetched from <server>/storage.example/p or
 * <server>/cdn.example/p. Unset, the code's own URLs are used.
 */
public final class HttpClientHolder {
    public static final String CONTENT_SERVER = "coloringbook.contentServer";

    public static volatile HttpClientHolder instance;
    public static final Object lock = new Object();

    public final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(resolve(chain.request().url().toString())).build()))
            .build();

    /** The URL to fetch for url: on the content server when the setting is set. */
    public static String resolve(String url) {
        String server = System.getProperty(CONTENT_SERVER);
        if (server != null && (url.startsWith("https://storage.example/") || url.startsWith("https://cdn.example/"))) {
            return server + url.substring("https:/".length());
        }
        return url;
    }
}
