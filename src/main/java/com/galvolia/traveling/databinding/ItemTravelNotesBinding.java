/*
 * Holds final references to a travel note item's views: three images, a Lottie animation view, a
 * LinearLayout and five text views. The subclass locates each view and passes it to the
 * constructor. No variables are declared, so callers set all content and animation state directly.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemTravelNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView collectionStates;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView isPassText;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout thumbsUpLayout;

  @NonNull
  public final TextView thumbsUpText;

  @NonNull
  public final TextView titleText;

  /**
   * Some field names differ from the layout ids, so check the Impl's id table when editing the
   * layout; for example, avatar comes from iv_avatar.
   */
  protected ItemTravelNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView collectionStates, ImageView image, TextView isPassText,
      LottieAnimationView likeAnimation, TextView locationText, TextView nameText,
      LinearLayout thumbsUpLayout, TextView thumbsUpText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.collectionStates = collectionStates;
    this.image = image;
    this.isPassText = isPassText;
    this.likeAnimation = likeAnimation;
    this.locationText = locationText;
    this.nameText = nameText;
    this.thumbsUpLayout = thumbsUpLayout;
    this.thumbsUpText = thumbsUpText;
    this.titleText = titleText;
  }
}
