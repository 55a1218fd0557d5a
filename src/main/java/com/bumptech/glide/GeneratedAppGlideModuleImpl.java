/*
 * Passes each Glide module hook (options, component registration and the manifest-parsing flag) to
 * one GlideApp instance. The Context constructor is the form Glide calls reflectively; the
 * argument is not kept.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elrinia.coloringbook.http.GlideApp;

/**
 * The class Glide's annotation processor would generate for the app's module (this build runs no
 * annotation processing). Glide looks it up by this name at start-up and runs GlideApp through it.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One GlideApp serves all three calls, so any state it holds is shared between them.
     */
    private final GlideApp appGlideModule = new GlideApp();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }
}
