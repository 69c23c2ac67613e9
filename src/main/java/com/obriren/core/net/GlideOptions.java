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
  public GlideOptions V(@Nullable Drawable placeholder) {
    return (GlideOptions) super.V(placeholder);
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
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions d0(boolean skipMemoryCache) {
    return (GlideOptions) super.d0(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions e0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.e0(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions j0(boolean isTransformationRequired) {
    return (GlideOptions) super.j0(isTransformationRequired);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    return (GlideOptions) super.apply(o);
  }

  @NonNull
  @Override
  public GlideOptions b() {
    return (GlideOptions) super.b();
  }

  @CheckResult
  @Override
  public GlideOptions clone() {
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
  public GlideOptions h(@DrawableRes int resId) {
    return (GlideOptions) super.h(resId);
  }

  @Override
  @NonNull
  public GlideOptions M() {
    return (GlideOptions) super.M();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions N() {
    return (GlideOptions) super.N();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions O() {
    return (GlideOptions) super.O();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions P() {
    return (GlideOptions) super.P();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions override(int overrideWidth, int overrideHeight) {
    return (GlideOptions) super.override(overrideWidth, overrideHeight);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions U(@DrawableRes int id) {
    return (GlideOptions) super.U(id);
  }
}
