/*
 * Holds final references to a back AppCompatImageView and a WebView, resolved from the inflated
 * layout by a subclass.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBlindBoxRaidersBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final WebView raidersWebView;

  protected ActivityBlindBoxRaidersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout includeLayout, AppCompatImageView backImage,
      WebView raidersWebView) {
    // Hands the binding component, root and observed-field count to ViewDataBinding before the two
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.raidersWebView = raidersWebView;
  }
}
