package com.obriren.lib.image;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide takes one AppGlideModule: the app registers com.obriren.core.net.HttpGlideModule (its
 * generated API is GlideApp/GlideRequests in that package), so this one is not annotated.
 */
public class MAppGlideModule extends AppGlideModule {

    public MAppGlideModule() {
        super();
    }
}
