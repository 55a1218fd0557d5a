// Stand-in for Glide's Volley integration (VolleyUrlLoader and its Factory, R8-renamed): Volley is not
// here, so URLs load through Glide's own HttpUrlConnection loader.
package com.bumptech.glide.integration.volley;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import java.io.InputStream;

public final class a_2 {
    private a_2() {
    }

    public static class a_3 implements ModelLoaderFactory<GlideUrl, InputStream> {
        public a_3(Context context) {
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
