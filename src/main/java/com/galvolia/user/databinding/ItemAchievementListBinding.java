/*
 * Gives direct access to a list item layout's ImageView, TextView and plain View through public
 * final fields, which the Impl subclass fills via the protected constructor.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAchievementListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View progressView;

  /**
   * progressView is typed as a plain View, so the constructor accepts any view class in that
   * position.
   */
  protected ItemAchievementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView medalImage, TextView nameText, View progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalImage = medalImage;
    this.nameText = nameText;
    this.progressView = progressView;
  }
}
