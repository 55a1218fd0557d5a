/*
 * A Glide module that replaces Glide's GlideUrl-to-InputStream loading with a factory from the
 * volley integration package.
 */
package com.elrinia.coloringbook.http;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

public class GlideApp extends AppGlideModule {

    @Override
    public final void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

        // replace removes the loaders already registered for this pair, so every URL load goes
        // through this factory.
        registry.replace(GlideUrl.class, InputStream.class, new com.bumptech.glide.integration.volley.a_2.a_3(context));
    }
}
