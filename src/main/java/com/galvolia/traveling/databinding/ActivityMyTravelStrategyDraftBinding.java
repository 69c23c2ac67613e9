/*
 * Exposes the strategy draft screen's list, its SmartRefreshLayout container and the included
 * simple title binding as typed fields, set once by the concrete subclass.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityMyTravelStrategyDraftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is an included layout's binding, not a view, so it has its own pending bindings and
   * lifecycle owner.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  protected ActivityMyTravelStrategyDraftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      IncludeSimpleTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleInclude = titleInclude;
  }
}
