/*
 * A Glide CustomTarget that sets a loaded bitmap as the background of the view held in its field.
 * onLoadCleared does nothing, so the last background stays in place after the request is cleared.
 */
package com.obriren.lib.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class ImageLoadUtil$2 extends CustomTarget<Bitmap> {
    View view;

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        this.view.setBackground(new BitmapDrawable(resource));
    }
}
