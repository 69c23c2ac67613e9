/*
 * Holds non-null references to the views of a layout built around a search bar and a result list.
 * The search bar has a text input, search and clear icons, a search text, a scan icon, and back
 * and cancel controls; the results are a RecyclerView inside a SmartRefreshLayout. The class
 * declares only fields and a constructor, so any behaviour comes from the ViewDataBinding base
 * class and from subclasses.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShopSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final LinearLayoutCompat actionBack;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView actionSearch;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView actionScanning;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView actionCancel;

  /**
   * Each argument is stored in the field of the same name after the base constructor runs. The
   * RelativeLayout parameters, and the three AppCompatImageView parameters, can be swapped without
   * a compile error, so their order must match the caller's.
   */
  protected ActivityShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout searchBar, LinearLayoutCompat actionBack, AppCompatImageView searchIcon,
      AppCompatTextView actionSearch, AppCompatImageView clearIcon, AppCompatEditText searchInput,
      AppCompatImageView actionScanning, RecyclerView resultList, SmartRefreshLayout refreshLayout,
      RelativeLayout rootView, AppCompatTextView actionCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.actionBack = actionBack;
    this.searchIcon = searchIcon;
    this.actionSearch = actionSearch;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
    this.actionScanning = actionScanning;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
    this.actionCancel = actionCancel;
  }
}
