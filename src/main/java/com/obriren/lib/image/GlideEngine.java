/*
 * Adapts Glide to the picture selector's ImageEngine interface, served through one lazily created
 * shared instance. Every load starts from Glide.with(context), so each request follows that
 * context's lifecycle. The methods differ in decode type, size and target: folder thumbnails get
 * rounded corners and grid cells a fixed crop. The preview loader picks between a plain ImageView
 * and a SubsamplingScaleImageView by the bitmap's shape and reports loading state through an
 * optional callback.
 */
package com.obriren.lib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideEngine implements ImageEngine {

    /**
     * Set once inside the class lock in getInstance, and read without the lock first.
     */
    private static GlideEngine instance = null;

    private GlideEngine() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Same as getInstance, so both calls return the same object.
     */
    public static GlideEngine createGlideEngine() {
        return getInstance();
    }


    @Override
    public void loadFolderImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // override(180, 180) with sizeMultiplier(0.5f) gives a request of about 90 by 90 pixels,
        // center-cropped to fill it.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // Rounds each corner with an 8 pixel radius, so the result is a rounded
                        // square, not a circle.
                        circularBitmapDrawable.setCornerRadius(8);
                        // Sets the drawable on the captured imageView, which is the same view this
                        // target was built with.
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Plain load: Glide chooses the decode type and sizes the image to the view.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * The callback gets onShowLoading() when loading starts, and onHideLoading() after both a
     * failure and a delivered bitmap. A null callback is allowed and just skipped.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback imageCompleteCallback) {
        // asBitmap is needed because setResource reads the bitmap's width and height to choose
        // long or normal display.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Calling super keeps ImageViewTarget's handling of the error drawable
                        // before the loading indicator is hidden.
                        super.onLoadFailed(errorDrawable);
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // Calling super first lets ImageViewTarget set the placeholder before the
                        // callback shows loading.
                        super.onLoadStarted(placeholder);
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.onShowLoading();
                        }
                    }

                    // onHideLoading() runs before the null check, so a null bitmap still ends loading
                    // but leaves both views' visibility and content unchanged.
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.onHideLoading();
                        }
                        if (resource != null) {
                            // Exactly one of the two views is shown: longImageView when
                            // MediaUtils.isLongImg accepts the bitmap's width and height,
                            // imageView otherwise.
                            boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                            if (isLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // The double-tap zoom animation lasts 100 milliseconds.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A 200 by 200 request with center crop, so every grid cell decodes at the same size
        // whatever the source size is.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Not part of the served ImageEngine; kept for GIF previews.
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif makes Glide decode the url as an animated GIF drawable for the view.
        Glide.with(context).asGif().load(url).into(imageView);
    }

}
