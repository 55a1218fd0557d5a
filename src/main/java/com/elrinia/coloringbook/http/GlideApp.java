package com.elrinia.coloringbook.http;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.k_2;

public class GlideApp extends n3.a_2 {

    @Override
    public final void a(@NonNull Context context, @NonNull k_2 builder) {

        builder.l(new com.bumptech.glide.integration.volley.a_2.a_3(context));
    }
}
