/*
 * Declares the view holder for the invite-friends screen. It covers an app bar with a header
 * image, a refresh layout with a RecyclerView, count, addition and first to third text views, top,
 * bottom and footer layouts, the included title bar binding, and the empty image, icon image, hint
 * text and action text. A subclass finds the views and passes them to the protected constructor,
 * which copies the chosen ones into final fields. Screen code then reaches every view through
 * those fields.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * 邀请好友
 */
public abstract class ActivityMyFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Unlike the other fields, titleView holds the included title layout's binding rather than a
   * view.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Argument order must match the subclass call exactly. Several TextView, ImageView and
   * LinearLayout arguments are interchangeable by type, so a swap would compile but attach the
   * wrong view.
   */
  protected ActivityMyFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionText, AppBarLayout appBarLayout, ImageView headerImage,
      RecyclerView recyclerView, ImageView emptyImage,
      FrameLayout fl1, SmartRefreshLayout refreshLayout, TextView countText,
      LinearLayout topLayout, LinearLayout bottomLayout,
      TextView firstText, TextView secondText, TextView thirdText, LinearLayout footerLayout,
      TextView footerText, IncludeSimpleTitleBinding titleView, RelativeLayout emptyLayout,
      RelativeLayout actionLayout, ImageView iconImage, TextView hintText,
      AppCompatTextView actionText) {
    // The parent keeps the root and one observer slot per local field before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionText = additionText;
    this.appBarLayout = appBarLayout;
    this.headerImage = headerImage;
    this.recyclerView = recyclerView;
    this.emptyImage = emptyImage;
    this.refreshLayout = refreshLayout;
    this.countText = countText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.titleView = titleView;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.actionText = actionText;
  }
}
