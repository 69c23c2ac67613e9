/*
 * Holds typed, final references to the check-in screen's views and to its included title binding.
 * A subclass constructor fills them once and passes the local field count on to ViewDataBinding.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityCheckInBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAchievement;

  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMedal;

  /**
   * Typed as a plain View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View progressIndicator;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSweetNum;

  /**
   * Parameter order is the contract the subclass's casts follow. Swapping two views of the same
   * type, such as tvCheckIn and tvProgress, would still compile but would bind the wrong widgets.
   */
  protected ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAchievement, IncludeSimpleTitleBinding includeTitle, ImageView ivImage,
      ImageView ivMedal, View progressIndicator, RelativeLayout rlBg, TextView tvCheckIn,
      TextView tvProgress, TextView tvSweetNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAchievement = btnAchievement;
    this.includeTitle = includeTitle;
    this.ivImage = ivImage;
    this.ivMedal = ivMedal;
    this.progressIndicator = progressIndicator;
    this.rlBg = rlBg;
    this.tvCheckIn = tvCheckIn;
    this.tvProgress = tvProgress;
    this.tvSweetNum = tvSweetNum;
  }
}
