/*
 * Holds typed references to a list screen's views: the included title bar binding, a RecyclerView
 * and a SmartRefreshLayout, each set once by a subclass through the constructor.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivitySignDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The arguments run title binding, recycler, refresh layout, and the subclass's super call must
   * use that order.
   */
  protected ActivitySignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSimpleTitleBinding titleBinding, RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }
}
