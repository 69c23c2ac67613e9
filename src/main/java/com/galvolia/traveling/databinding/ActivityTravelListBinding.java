/*
 * Holds three views for a list screen: a nested title binding, a RecyclerView and a
 * SmartRefreshLayout, filled once by a subclass through the protected constructor.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityTravelListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are positional, with the list view first; mRecycler and refresh are stored as
   * recyclerView and refreshLayout.
   */
  protected ActivityTravelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecycler, SmartRefreshLayout refresh,
      IncludeSimpleTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = mRecycler;
    this.refreshLayout = refresh;
    this.titleBinding = titleBinding;
  }
}
