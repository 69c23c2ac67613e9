/*
 * Holds the single view reference of a layout, the binding of its included title layout, which a
 * concrete subclass supplies through the constructor.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityGloablCircleBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  protected ActivityGloablCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSimpleTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
  }
}
