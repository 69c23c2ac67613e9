/*
 * Declares the views of a friends list item as eleven public final fields filled once by the
 * constructor; there is no bindable variable, so the class holds view references only.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFriendsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final AppCompatTextView remarkText;

  /**
   * Callers pass the views by position. Many parameters share TextView or ImageView, so a
   * reordered call still compiles and attaches fields to the wrong views.
   */
  protected ItemFriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView avatarView, ImageView leadingImage, ImageView badgeView,
      ImageView trailingImage, TextView subtitleView, ImageView arrowView, TextView timeView,
      TextView stateView, LinearLayout containerView, TextView countView, TextView tagView,
      AppCompatTextView remarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleView;
    this.avatarImage = avatarView;
    this.badgeImage = badgeView;
    this.subtitleText = subtitleView;
    this.arrowImage = arrowView;
    this.timeText = timeView;
    this.stateText = stateView;
    this.container = containerView;
    this.countText = countView;
    this.tagText = tagView;
    this.remarkText = remarkView;
  }
}
