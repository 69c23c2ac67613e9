/*
 * Exposes the home page fragment's message action icon, title bar, pull-to-refresh container and
 * RecyclerView of travel notes as final fields, which the subclass constructor hands in once.
 */
package com.galvolia.travel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionGotoMessage;

  @NonNull
  public final RelativeLayout homeTitle;

  /**
   * The subclass fills this from slot 0 of its bindings array, which is the root view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView rvTravelNotes;

  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionGotoMessage, RelativeLayout homeTitle,
      SmartRefreshLayout smartRefreshLayout, RecyclerView rvTravelNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGotoMessage = actionGotoMessage;
    this.homeTitle = homeTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.rvTravelNotes = rvTravelNotes;
  }
}
