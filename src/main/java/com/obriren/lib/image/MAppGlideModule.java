package com.obriren.lib.image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MAppGlideModule extends AppGlideModule {

    public MAppGlideModule() {
        super();
    }
}
