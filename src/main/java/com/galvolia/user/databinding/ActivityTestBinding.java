/*
 * Keeps the test screen's banner and image view as public final fields so that callers can use
 * them; the subclass supplies them through the protected constructor.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final AppCompatImageView imageView;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, AppCompatImageView imageView, ShadowLayout slBanner,
      AppCompatTextView tv1) {
    // The local field count is passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageView = imageView;
  }
}
