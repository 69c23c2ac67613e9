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

/**
 * The one shared image engine handed to the picture library; get it through getInstance(), since
 * the constructor is private.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance = null;

    private GlideEngine() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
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


    @Override
    public void a(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        Glide.w(context)
                .c()
                .C0(url)
                .T(180, 180)
                .c()
                .c0(0.5f)
                .s0(new BitmapImageViewTarget(imageView) {
                    // Wraps the bitmap in a RoundedBitmapDrawable with an 8-pixel corner radius
                    // instead of setting it on the view as it is.
                    @Override
                    protected void n(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.w(context)
                .r(url)
                .v0(imageView);
    }

    /**
     * The callback gets a() when loading starts, and b() after both a failure and a delivered
     * bitmap. A null callback is allowed and just skipped.
     */
    @Override
    public void c(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback imageCompleteCallback) {
        Glide.w(context)
                .c()
                .C0(url)
                .s0(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.b();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.a();
                        }
                    }

                    // b() runs before the null check, so a null bitmap still ends loading but
                    // leaves both views' visibility and content unchanged.
                    @Override
                    protected void n(@Nullable Bitmap resource) {
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.b();
                        }
                        if (resource != null) {
                            // Exactly one of the two views is shown: longImageView when
                            // MediaUtils.r accepts the bitmap's width and height, imageView
                            // otherwise.
                            boolean isLongImage = MediaUtils.r(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                            if (isLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // The bitmap goes to the scalable view only after zoom, pan and
                                // double-tap settings are applied.
                                longImageView.D0(ImageSource.b(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void d(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.w(context)
                .r(url)
                .T(200, 200)
                .c()
                .v0(imageView);
    }

    @Override
    public void e(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.w(context).h().C0(url).v0(imageView);
    }

}
