/*
 * Exposes a RecyclerView and a SmartRefreshLayout from a fragment layout as public final fields,
 * set once by the constructor from views found by a subclass.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentConchDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected FragmentConchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecycler = mRecycler;
    this.refresh = refresh;
  }
}
