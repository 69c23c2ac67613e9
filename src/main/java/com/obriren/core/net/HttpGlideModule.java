/*
 * Configures Glide at startup so that image URLs are fetched through the OkHttpClient from
 * OkHttpUtil. Image loads then share that client's timeouts, TLS checks and direct connection.
 */
package com.obriren.core.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * Makes Glide load URLs through the shared OkHttp client.
 */
@GlideModule
public final class HttpGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace removes the default loaders from GlideUrl to InputStream, so every URL load uses
        // this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(OkHttpUtil.getClient()));
    }
}
