/*
 * Static helpers that load images into views with Glide. Each builds one request from
 * Glide.with(context), and they differ in decode type, disk cache strategy, crop and placeholder
 * or error mipmap. configureGlide sets the global memory and disk cache sizes through Glide.init,
 * so it belongs at startup before other loads. Four loaders pass the bitmap to their own target
 * instead of into an ImageView: a view background, a listener, a direct setImageBitmap, or one
 * whose decoded size is reported.
 */
package com.obriren.lib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obriren.lib.R;

import java.io.File;

/**
 * Glide显示图片的工具类
 */
public class ImageLoadUtil {

    /**
     * 配置Glide
     *
     * @param context Context
     */
    public static void configureGlide(Context context) {

        GlideBuilder builder = new GlideBuilder();

        // The memory cache gets one eighth of the VM's maximum heap. For example, a 256 MB heap
        // gives a 32 MB LRU cache.
        int memoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 8;

        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));

        File cacheDir = context.getExternalCacheDir();
        //设置磁盘缓存最大值1000M
        int diskCacheSizeBytes = 1024 * 1024 * 1000;
        // 1024 * 1024 * 1000 = 1,048,576,000 bytes, about 1000 MB, which fits in an int. The cache
        // lives in a folder named glide under the external cache directory.
        builder.setDiskCache(new DiskLruCacheFactory(cacheDir.getPath(),
                "glide",
                diskCacheSizeBytes));

        // Applies the builder's memory and disk caches as Glide's global configuration.
        Glide.init(context, builder);

    }

    /**
     * 加载头像
     *
     * @param context   Context
     * @param imageView ImageView
     * @param url       String
     */
    public static void loadAvatar(Context context, ImageView imageView, String url) {
        // DiskCacheStrategy.ALL stores both the source data and the decoded bitmap. avatar_icon
        // shows only on failure, since no placeholder is set.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.avatar_icon)
                .into(imageView);
    }

    /**
     * asGif lets an animated resource play, and DiskCacheStrategy.NONE means nothing is written to
     * the disk cache.
     */
    public static void loadResourceId(Context context, ImageView imageView, int resId) {
        Glide.with(context)
                .asGif()
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Nothing goes to the disk cache, so a repeat call fetches the url again unless the memory
     * cache still holds it.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .asDrawable()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 加载商品的图片
     *
     * @param context   Context
     * @param imageView ImageView
     * @param url       String
     */
    public static void loadGoodsImage(Context context, ImageView imageView, String url) {
        // icon_goods_replace shows while loading. With no error drawable set, Glide also shows the
        // placeholder on failure.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_goods_replace)
                .into(imageView);
    }

    /**
     * view is final so the anonymous target can capture it. The bitmap is wrapped in a
     * BitmapDrawable and set as the background rather than as image content.
     */
    public static void loadBackground(Context context, final View view, String url) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        view.setBackground(new BitmapDrawable(resource));
                    }
                });
    }

    /**
     * Decodes a resource id as a bitmap and shows default_error if decoding fails.
     */
    public static void loadResourceWithError(Context context, ImageView imageView, int resId) {
        Glide.with(context)
                .asBitmap()
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.default_error)
                .into(imageView);
    }

    /**
     * The listener is reached only from onResourceReady, with the bitmap and its pixel width and height. It must
     * not be null. isNeedSavePhoto only chooses the DiskCacheStrategy.
     */
    public static void loadBitmap(Context context, String url, boolean isNeedSavePhoto, final OnLoadCompleteListener listener) {
        // SimpleTarget's no-argument form asks for the original size, so the width and height
        // given to the listener are the decoded bitmap's own.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(isNeedSavePhoto ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        listener.onLoadComplete(resource, resource.getWidth(), resource.getHeight());
                    }
                });
    }

    /**
     * Callback that receives the decoded bitmap along with its width and height, which equal
     * resource.getWidth() and resource.getHeight().
     */
    public interface OnLoadCompleteListener {
        void onLoadComplete(Bitmap resource, int width, int height);
    }

    /**
     * skipMemoryCache(true) keeps this bitmap out of the memory cache, so each call goes to disk
     * or network. Setting the bitmap directly on the view skips Glide's transition.
     */
    public static void loadImageWithoutAnimation(Context context, final ImageView imageView, String url) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * The same default_error mipmap is passed to both placeholder and error.
     */
    public static void loadImageWithDefaults(Context context, ImageView imageView, String url) {
        // default_error shows both while loading and after a failure.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .into(imageView);
    }

    public static void loadGoodsThumbnail(Context context, ImageView imageView, String url) {
        // centerCrop fills the view and crops the overflow. icon_goods_replace shows while loading
        // and, with no error drawable set, after a failure.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_goods_replace)
                .into(imageView);
    }

    public static void loadRouteImage(Context context, ImageView imageView, String url) {
        // Same as loadGoodsThumbnail but with icon_route_replace as the placeholder.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_route_replace)
                .into(imageView);
    }

}
