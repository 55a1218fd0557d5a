/*
 * Holds a shared instance whose p and v write debug and warning lines under the
 * FirebaseCrashlytics log tag. A static t loads a theme cover image with Glide.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.http.HttpClientHolder;

/**
 * The theme-cover loader t(...) and a logger (b) that the Firebase analytics hookup
 * (n0_2) writes to.
 */
public final class b1 {
    public static final b1 b = new b1();

    /** Loads the theme's cover from url into cover. */
    public static void t(Activity activity, View root, String themeId, String url, ImageView cover) {
        // The placeholder drawable shows while loading and also on error, so a failed load leaves
        // the placeholder rather than an empty view. The request follows root's lifecycle.
        Glide.with(root).load(HttpClientHolder.resolve(url)).placeholder(R.drawable.picture_placeholder)
                .error(R.drawable.picture_placeholder).into(cover);
    }

    public void p(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void v(String message, Throwable e) {
        Log.w("FirebaseCrashlytics", message, e);
    }
}
