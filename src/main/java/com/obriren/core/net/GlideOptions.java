/*
 * Extends Glide's RequestOptions so that each overridden chain method returns GlideOptions instead
 * of the base type, and callers can keep chaining without casts. Every override calls the base
 * method and casts the result. The cast holds because the base methods return this object or a
 * clone of it, and cloning keeps the runtime class. GlideRequests relies on this type and wraps
 * any plain RequestOptions in one before applying it.
 */
package com.obriren.core.net;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options that return {@link GlideOptions} from every chained call.
 */
public final class GlideOptions extends RequestOptions {
  @CheckResult
  @NonNull
  @Override
  public GlideOptions placeholder(@Nullable Drawable placeholder) {
    return (GlideOptions) super.placeholder(placeholder);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y y) {
    // Stores a typed value keyed by the Option. The type parameter ties the value to its option,
    // so a mismatched value fails to compile.
    return (GlideOptions) super.set(option, y);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions signature(@NonNull Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // A factor from 0 to 1 scales the loaded size. For example, 0.5 on a 200-pixel target decodes
    // at 100 pixels.
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    // Passing true keeps the result out of the memory cache. Disk caching is set separately by
    // diskCacheStrategy.
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    // Merges the other options into this one, and values set on o override those already here.
    return (GlideOptions) super.apply(o);
  }

  @NonNull
  @Override
  public GlideOptions autoClone() {
    // After this call, later changes are made on a copy instead of this instance, so a shared
    // default options object stays unchanged.
    return (GlideOptions) super.autoClone();
  }

  @CheckResult
  @Override
  public GlideOptions clone() {
    // Returns an independent copy whose later changes do not affect this object.
    return (GlideOptions) super.clone();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideOptions) super.downsample(downsampleStrategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions error(@DrawableRes int resId) {
    return (GlideOptions) super.error(resId);
  }

  @Override
  @NonNull
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions override(int overrideWidth, int overrideHeight) {
    // A target size in pixels that replaces the view's measured size when decoding.
    return (GlideOptions) super.override(overrideWidth, overrideHeight);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions placeholder(@DrawableRes int id) {
    return (GlideOptions) super.placeholder(id);
  }
}
