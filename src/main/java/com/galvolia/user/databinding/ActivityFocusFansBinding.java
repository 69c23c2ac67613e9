/*
 * Holds typed references to a list screen's views: a RecyclerView named mRecycler, a
 * SmartRefreshLayout named refresh, and the binding of an included title layout, all supplied by a
 * concrete subclass.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFocusFansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  protected ActivityFocusFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecycler, SmartRefreshLayout refresh, IncludeSimpleTitleBinding titleBinding) {
    // The base class is set up before the three final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecycler = mRecycler;
    this.refresh = refresh;
    this.titleBinding = titleBinding;
  }
}
