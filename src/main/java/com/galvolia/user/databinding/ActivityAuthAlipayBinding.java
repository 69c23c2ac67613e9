/*
 * Typed holder for a layout of one progress view and the included simple title binding, each a
 * final field set once by the Impl subclass.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.ui.dialog.MyProgressView;

public abstract class ActivityAuthAlipayBinding extends ViewDataBinding {
  @NonNull
  public final MyProgressView progressView;

  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;

  protected ActivityAuthAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyProgressView progressView, IncludeSimpleTitleBinding simpleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.simpleTitle = simpleTitle;
  }
}
