/*
 * Holds the only view reference of the wish screen layout, the included title binding, which the
 * protected constructor sets once together with the local field count for ViewDataBinding.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityWishBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSimpleTitleBinding includeSimpleTitle;

  protected ActivityWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSimpleTitleBinding includeSimpleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSimpleTitle = includeSimpleTitle;
  }
}
