/*
 * Holds typed references to a level-display layout: left and right arrow images, a ViewPager2, a
 * RecyclerView, a background image, a level name and a "now" text, three parameter name and value
 * text pairs, and an included title binding. It also keeps one bindable DataDTO, which the
 * concrete subclass sets and reads back when it binds the nickname text.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.ui.mode.UserMode.DataDTO;

public abstract class ActivityLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionShowLeft;

  @NonNull
  public final ImageView actionShowRight;

  @NonNull
  public final ImageView ivLevelDescBg;

  @NonNull
  public final RecyclerView rvLevelDesc;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvParamName0;

  @NonNull
  public final TextView tvParamName1;

  @NonNull
  public final TextView tvParamName2;

  @NonNull
  public final TextView tvParamValue0;

  @NonNull
  public final TextView tvParamValue1;

  @NonNull
  public final TextView tvParamValue2;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected DataDTO mData;

  /**
   * Arguments arrive in this fixed order, and the subclass casts each slot of its mapped array to
   * match; a reordering here must be mirrored there.
   */
  protected ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionShowLeft, ImageView actionShowRight, ImageView ivLevelDescBg,
      RecyclerView rvLevelDesc, IncludeSimpleTitleBinding titleBinding, TextView tvLevelName,
      TextView tvNow, TextView tvParamName0, TextView tvParamName1, TextView tvParamName2,
      TextView tvParamValue0, TextView tvParamValue1, TextView tvParamValue2,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionShowLeft = actionShowLeft;
    this.actionShowRight = actionShowRight;
    this.ivLevelDescBg = ivLevelDescBg;
    this.rvLevelDesc = rvLevelDesc;
    this.titleBinding = titleBinding;
    this.tvLevelName = tvLevelName;
    this.tvNow = tvNow;
    this.tvParamName0 = tvParamName0;
    this.tvParamName1 = tvParamName1;
    this.tvParamName2 = tvParamName2;
    this.tvParamValue0 = tvParamValue0;
    this.tvParamValue1 = tvParamValue1;
    this.tvParamValue2 = tvParamValue2;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding stores the value, marks its dirty bit and schedules a rebind; null is
   * accepted and leads to a null nickname text.
   */
  public abstract void setData(@Nullable DataDTO data);

  @Nullable
  public DataDTO getData() {
    // Returns only the stored field and triggers no binding work.
    return mData;
  }
}
