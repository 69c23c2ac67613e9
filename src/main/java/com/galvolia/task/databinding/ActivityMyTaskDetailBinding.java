/*
 * Declares the views of the task detail activity layout that callers can reach: name, time, output
 * and hashrate texts, a refresh layout, a recycler view, a background layout and the included
 * title binding. The subclass passes the located views to the protected constructor, which stores
 * each in a final public field.
 */
package com.galvolia.task.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * Abstract with a protected constructor; only the subclass, which owns the slot tables, builds it.
 */
public abstract class ActivityMyTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView dayProductText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView hashrateText;

  @NonNull
  public final TextView tvMissingTimes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView outProductText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout taskBackground;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView usefulTimeText;

  /**
   * Some parameter names differ from the fields they fill: activeText goes to tvActive,
   * loseTimesText to tvMissingTimes and contentLayout to taskBackground. Order is positional and
   * must match the subclass's casts.
   */
  protected ActivityMyTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeText, TextView dayProductText, TextView endTimeText,
      TextView hashrateText, TextView loseTimesText, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView nameText, TextView outProductText,
      TextView periodText, IncludeSimpleTitleBinding includeTitle, RelativeLayout contentLayout,
      TextView totalText, TextView usefulTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActive = activeText;
    this.dayProductText = dayProductText;
    this.endTimeText = endTimeText;
    this.hashrateText = hashrateText;
    this.tvMissingTimes = loseTimesText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
    this.outProductText = outProductText;
    this.periodText = periodText;
    this.includeTitle = includeTitle;
    this.taskBackground = contentLayout;
    this.totalText = totalText;
    this.usefulTimeText = usefulTimeText;
  }
}
