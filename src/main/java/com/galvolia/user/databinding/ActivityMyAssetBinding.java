/*
 * Declares the view holder for the my-assets screen. It keeps one public final reference for each
 * view that screen code needs: the detail rows, the count and crystal text views, the refresh
 * layout, the scroll view and the included title bar binding. A subclass looks the views up and
 * passes them, in a fixed order, to the protected constructor. The constructor copies the chosen
 * arguments into fields that never change afterwards, so callers can read them directly once
 * construction has finished.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * 我的资产
 *
 */
public abstract class ActivityMyAssetBinding extends ViewDataBinding {
  /**
   * Every field here is final and annotated non-null. Each is assigned exactly once in the
   * constructor below, and callers read it without null checks.
   */
  @NonNull
  public final AppCompatTextView actionGotoOrderDetailList;

  @NonNull
  public final AppCompatTextView actionGotoRouteList;

  @NonNull
  public final AppCompatTextView actionGotoWithdrawal;

  @NonNull
  public final AppCompatTextView activityCount;

  @NonNull
  public final RelativeLayout activityDetailBtn;

  @NonNull
  public final RelativeLayout bsjDetailBtn;

  @NonNull
  public final AppCompatTextView conchCount;

  @NonNull
  public final RelativeLayout conchDetailBtn;

  @NonNull
  public final AppCompatTextView contributionCount;

  @NonNull
  public final RelativeLayout contributionDetailBtn;

  @NonNull
  public final RelativeLayout hsjDetailBtn;

  @NonNull
  public final RelativeLayout hsjspDetailBtn;

  @NonNull
  public final TextView tagText1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike its neighbours, this field holds the binding of the included simple title layout rather
   * than a plain view. The title's own views are reached through it, and the subclass registers it
   * so that its rebinds run together with this binding.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final TextView tvDayActive;
  
  @NonNull
  public final TextView tvEarningsToday;

  @NonNull
  public final AppCompatTextView tvPurpleCrystal;

  @NonNull
  public final AppCompatTextView tvTotalIncome;

  @NonNull
  public final AppCompatTextView tvWhiteCrystal;

  @NonNull
  public final AppCompatTextView tvWithdrawal;

  @NonNull
  public final AppCompatTextView tvYellowCrystal;

  @NonNull
  public final AppCompatTextView tvYellowCrystalChips;

  /**
   * Typed as a plain View, so only View methods are available on it. The subclass fills it from
   * the view with id v1.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout zsjDetailBtn;

  /**
   * Receives every looked-up view in the order the subclass passes them, plus the binding
   * component, the root view and the number of observed local fields for the parent class. The
   * order must match the subclass call exactly: many arguments share a type, so swapping two
   * AppCompatTextView or RelativeLayout arguments would still compile but attach the wrong view to
   * a field.
   */
  protected ActivityMyAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionGotoOrderDetailList, AppCompatTextView actionGotoRouteList,
      AppCompatTextView actionGotoWithdrawal, AppCompatTextView activityCount,
      RelativeLayout activityDetailBtn, RelativeLayout bsjDetailBtn, AppCompatTextView conchCount,
      RelativeLayout conchDetailBtn, AppCompatTextView contributionCount,
      RelativeLayout contributionDetailBtn, RelativeLayout hsjDetailBtn,
      RelativeLayout hsjspDetailBtn, ImageView ivConch, AppCompatImageView ivDa,
      AppCompatImageView ivEt, AppCompatImageView ivIconActivity, AppCompatImageView ivIconBsj
      , AppCompatImageView ivIconContribution, AppCompatImageView ivIconHsj,
      AppCompatImageView ivIconHsjsp, AppCompatImageView ivIconZsj, TextView tagText1,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, TextView lockCount,
      IncludeSimpleTitleBinding titleBinding, TextView tvDayActive, TextView tvDetail,
      TextView tvEarningsToday, AppCompatTextView tvPurpleCrystal, AppCompatTextView tvTotalIncome,
      AppCompatTextView tvWhiteCrystal, AppCompatTextView tvWithdrawal,
      AppCompatTextView tvYellowCrystal, AppCompatTextView tvYellowCrystalChips,
      View dividerView, RelativeLayout zsjDetailBtn) {
    // Must run first. ViewDataBinding records the root and keeps one observer slot per local field
    // before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument straight into its same-named field; no view is looked up
    // here.
    this.actionGotoOrderDetailList = actionGotoOrderDetailList;
    this.actionGotoRouteList = actionGotoRouteList;
    this.actionGotoWithdrawal = actionGotoWithdrawal;
    this.activityCount = activityCount;
    this.activityDetailBtn = activityDetailBtn;
    this.bsjDetailBtn = bsjDetailBtn;
    this.conchCount = conchCount;
    this.conchDetailBtn = conchDetailBtn;
    this.contributionCount = contributionCount;
    this.contributionDetailBtn = contributionDetailBtn;
    this.hsjDetailBtn = hsjDetailBtn;
    this.hsjspDetailBtn = hsjspDetailBtn;
    this.tagText1 = tagText1;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBinding = titleBinding;
    this.tvDayActive = tvDayActive;
    this.tvEarningsToday = tvEarningsToday;
    this.tvPurpleCrystal = tvPurpleCrystal;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWhiteCrystal = tvWhiteCrystal;
    this.tvWithdrawal = tvWithdrawal;
    this.tvYellowCrystal = tvYellowCrystal;
    this.tvYellowCrystalChips = tvYellowCrystalChips;
    this.dividerView = dividerView;
    this.zsjDetailBtn = zsjDetailBtn;
  }
}
