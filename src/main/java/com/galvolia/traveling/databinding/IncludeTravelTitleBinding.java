/*
 * Holds references to the thirteen views of a travel title bar (back, title, author with avatar
 * and name, follow, more and add controls) so callers can reach them directly. The protected
 * constructor fills every field once from a subclass, and the fields are final so they never
 * change afterwards. The superclass receives the binding component, root view and observed-field
 * count before any field is set.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTravelTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout followButton;

  @NonNull
  public final TextView followIcon;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleNameText;

  @NonNull
  public final TextView titleText;

  /**
   * The view parameters arrive in the same order as the fields. A subclass must pass each one
   * already cast to the declared type, because this constructor only assigns them.
   */
  protected IncludeTravelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton, LinearLayout authorLayout, ImageView avatarImage, ImageView backIcon,
      LinearLayout backLayout, LinearLayout followButton, TextView followIcon, TextView followText,
      ImageView moreIcon, LinearLayout moreLayout, RelativeLayout titleLayout,
      TextView titleNameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.authorLayout = authorLayout;
    this.avatarImage = avatarImage;
    this.backIcon = backIcon;
    this.backLayout = backLayout;
    this.followButton = followButton;
    this.followIcon = followIcon;
    this.followText = followText;
    this.moreIcon = moreIcon;
    this.moreLayout = moreLayout;
    this.titleLayout = titleLayout;
    this.titleNameText = titleNameText;
    this.titleText = titleText;
  }
}
