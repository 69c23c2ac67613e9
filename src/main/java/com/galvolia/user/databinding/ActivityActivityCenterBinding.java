/*
 * Exposes the activity center layout's back image, three action texts, list container, refresh
 * layout, recycler view and empty-state container as typed final fields that the Impl subclass
 * fills once. The layout declares no bound variables, so whatever these views show has to be set
 * by the code holding the binding.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityActivityCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final TextView actionGotoCheckIn;

  @NonNull
  public final TextView actionGotoSignIn;

  @NonNull
  public final TextView actionGotoTask;

  @NonNull
  public final LinearLayout llActivityList;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshLayout is the SmartRefreshLayout library's view rather than a platform widget, so
   * pull-to-refresh is configured through this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityActivityCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionBack, TextView actionGotoCheckIn,
      TextView actionGotoSignIn, TextView actionGotoTask, LinearLayout llActivityList,
      LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.actionGotoCheckIn = actionGotoCheckIn;
    this.actionGotoSignIn = actionGotoSignIn;
    this.actionGotoTask = actionGotoTask;
    this.llActivityList = llActivityList;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
