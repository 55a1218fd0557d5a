/*
 * Builds the remote config URLs and issues asynchronous GET requests. fetch lazily creates a
 * shared HttpClientHolder, builds the request, and enqueues it through Firebase Performance's
 * OkHttp wrapper. The response is passed to ResponseCallback, which calls the caller's Callback.
 * banner, catList and themesList fetch fixed URLs, while getCloudUrl and getWizardZipPath build
 * addresses for resources.
 */
package com.elrinia.coloringbook.http;

import util.NetworkMetricUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import storage.PathUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class RequestClient {

    /**
     * The interface Callback.
     */
    public interface Callback {
        /**
         * On success.
         *
         * @param json the json content
         */
        void onSuccess(String json);

        /**
         * On failure.
         */
        void onFailure();
    }

    /**
     * This value is a path segment in the banner, all and config URLs, so changing it points all
     * three at a different folder.
     */
    private static final String configVersion = "45";

    public static final String bannerUrl =
            join(new String[]{"https://storage.example/op_dev", configVersion, "cfg",
                    "banner.json"});

    public static final String allUrl =
            join(new String[]{"https://storage.example/op_dev", configVersion, "cfg",
            "all.json"});

    public static final String configUrl = join(new String[]{"https://storage.example/op_dev",
            configVersion, "cfg", "config.json"});

    public static final String moreUrl = "https://storage.example/op_dev/more.json";

    public static final String themesListUrl = join(new String[]{"https://storage.example/op_dev",
            "themes", "themes.json"});

    public static final String themesUrl = join(new String[]{"https://cdn.example/op_dev",
            "themes"});

    public static final String trackerUrl = join(new String[]{"https://cdn.example/op_dev",
    "tracker"});

    /**
     * Appends "/" after each part and then drops the final character, so {"a","b"} becomes "a/b/"
     * and then "a/b"; an empty array throws, because the end index becomes -1.
     */
    public static String join(String[] parts) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String item : parts) {
            stringBuilder.append(item).append("/");
        }
        return stringBuilder.subSequence(0, stringBuilder.length() - 1).toString();
    }

    /**
     * If building the request throws, for example on a malformed URL, the exception is only
     * printed and the callback is never called.
     */
    public static void fetch(String url, Callback callback) {
        try {
            // The second check inside the lock stops a second holder being created when two
            // threads both pass the first check.
            if (HttpClientHolder.instance == null) {
                synchronized (HttpClientHolder.lock) {
                    if (HttpClientHolder.instance == null) {
                        HttpClientHolder.instance = new HttpClientHolder();
                    }
                }
            }
            HttpClientHolder client = HttpClientHolder.instance;
            Request.Builder builder = new Request.Builder();
            builder.method("GET", null);
            builder.url(url);
            Request request = builder.build();
            Call call = client.okHttpClient.newCall(request);
            // The call is asynchronous, so the callback runs on an OkHttp thread and not on the
            // caller's thread.
            FirebasePerfOkHttpClient.enqueue(call, new ResponseCallback(callback));
        } catch (Exception  e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetch banner data.
     *
     * @param callback the callback
     */
    public static void banner(Callback callback) {
        fetch(bannerUrl, callback);
    }

    /**
     * Build cloud resource url
     *
     * @param path the path
     */
    public static String getCloudUrl(String path) {
        // Joins the path onto the CDN base and returns whatever HttpClientHolder.resolve gives for
        // that URL.
        return HttpClientHolder.resolve(join(new String[]{"https://cdn.example/op_dev", path}));
    }

    /**
     * Fetch the category list.
     *
     * @param callback the callback
     */
    public static void catList(Callback callback) {
        fetch(allUrl, callback);
    }

    /**
     * Get Wizard Zip path
     *
     * @param themeId the theme_id
     * @return the wizard zip path
     */
    public static String getWizardZipPath(String themeId) {
        StringBuilder builder = new StringBuilder();
        builder.append(PathUtils.getRootDir());
        String separator = File.separator;
        // The root directory, separators, "wizard" and the theme id are combined here before
        // ".zip" is added below.
        NetworkMetricUtils.append(builder, separator, "wizard", separator, themeId);
        return builder.append(".zip").toString();
    }

    /**
     * Fetch all themes.
     *
     * @param callback the callback
     */
    public static void themesList(Callback callback) {
        fetch(themesListUrl, callback);
    }
}
