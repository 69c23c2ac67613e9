/*
 * Holds six views of a fans-or-focus list item, four ImageView or TextView pairs for avatar, name,
 * country and action plus the authentication and sex icons, each assigned once by a subclass
 * constructor.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyFansOrFocusBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView authenticateIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView sexIcon;

  /**
   * The parameters follow the alphabetical field order, starting with actionText and ending with
   * sexIcon, and a subclass must match that order.
   */
  protected ItemMyFansOrFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, ImageView authenticateIcon, ImageView avatarImage, TextView countryText,
      TextView nameText, ImageView sexIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.authenticateIcon = authenticateIcon;
    this.avatarImage = avatarImage;
    this.countryText = countryText;
    this.nameText = nameText;
    this.sexIcon = sexIcon;
  }
}
