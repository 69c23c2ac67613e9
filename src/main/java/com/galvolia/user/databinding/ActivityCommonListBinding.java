/*
 * Exposes a list screen's included title binding, its RecyclerView and the SmartRefreshLayout
 * around it as final fields. They are set once through the protected constructor, which a subclass
 * calls after mapping the layout.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommonListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three views arrive in alphabetical order rather than layout order, and the subclass's
   * casts rely on this order.
   */
  protected ActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSimpleTitleBinding includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
