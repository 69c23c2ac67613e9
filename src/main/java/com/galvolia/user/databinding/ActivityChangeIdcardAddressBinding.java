/*
 * Holds final references to the views of one form: three RelativeLayouts, several TextViews, an
 * ImageView, a RoundImageView and a nested IncludeSimpleTitleBinding. A subclass resolves them
 * from the inflated layout and passes them to the constructor once; the class observes no data
 * itself.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.RoundImageView;

public abstract class ActivityChangeIdcardAddressBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final RelativeLayout conditionLayout;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateText;

  /**
   * A child binding rather than a view; the title's own views are reached through its fields.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  @NonNull
  public final TextView uploadText;

  /**
   * Many parameters share the TextView type, so the subclass must pass them in exactly this order;
   * a swap would still compile yet wire a field to the wrong view.
   */
  protected ActivityChangeIdcardAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addressLayout, TextView addressText,
      TextView commitButton, RelativeLayout conditionLayout, TextView conditionText,
      RoundImageView imageView, TextView noticeText, ImageView stateImage,
      RelativeLayout stateLayout, TextView stateText, TextView tag1,
      IncludeSimpleTitleBinding titleInclude, TextView uploadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.commitButton = commitButton;
    this.conditionLayout = conditionLayout;
    this.conditionText = conditionText;
    this.imageView = imageView;
    this.noticeText = noticeText;
    this.stateImage = stateImage;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.titleInclude = titleInclude;
    this.uploadText = uploadText;
  }
}
