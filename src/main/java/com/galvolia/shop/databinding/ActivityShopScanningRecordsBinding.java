/*
 * Holds the included title binding, a RecyclerView and the SmartRefreshLayout of one layout. The
 * title is a nested IncludeSimpleTitleBinding, and the implementation invalidates it, runs its
 * bindings and gives it the lifecycle owner together with this binding.
 */
package com.galvolia.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityShopScanningRecordsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityShopScanningRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSimpleTitleBinding includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
