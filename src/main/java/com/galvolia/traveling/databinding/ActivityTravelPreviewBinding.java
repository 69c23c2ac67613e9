/*
 * Holds typed references to the travel-preview layout's views, each set once by the protected
 * constructor and never reassigned: an app bar, a banner, the included title, two recyclers, a
 * refresh layout and four text views. The layout has no bindable variables, so callers use these
 * fields only to reach the views directly.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityTravelPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XBanner banner;

  /**
   * This is the binding object of the included title layout, not a View. Its own fields give
   * access to the views inside it.
   */
  @NonNull
  public final IncludeSimpleTitleBinding includeSimpleTitle;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * An ExpandableTextView from the imported library, not a plain TextView.
   */
  @NonNull
  public final ExpandableTextView tvRoute;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed objects the subclass
   * tracks. ActivityTravelPreviewBindingImpl passes 1, for the included title.
   */
  protected ActivityTravelPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, XBanner banner, IncludeSimpleTitleBinding includeSimpleTitle,
      RecyclerView mRecycler, RecyclerView rvLabel, SmartRefreshLayout smartRefreshLayout,
      TextView tvAddress, TextView tvName, ExpandableTextView tvRoute, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.includeSimpleTitle = includeSimpleTitle;
    this.mRecycler = mRecycler;
    this.rvLabel = rvLabel;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRoute = tvRoute;
    this.tvTime = tvTime;
  }
}
