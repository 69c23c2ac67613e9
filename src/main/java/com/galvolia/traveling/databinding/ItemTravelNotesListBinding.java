/*
 * Declares final references to the eleven views of a travel note list card: a CardView, cover and
 * collection images, an ImageFilterView avatar, a Lottie view, a LinearLayoutCompat and five
 * AppCompat text views. A subclass finds them and hands them to the constructor, which stores each
 * one once. With no variables declared, callers set the text, images and animation themselves.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemTravelNotesListBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * This is an ImageFilterView from ConstraintLayout, unlike the AppCompatImageView used for
   * ivCover.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivCollectionStates;

  /**
   * Despite its iv prefix, this is a LottieAnimationView rather than a plain image view.
   */
  @NonNull
  public final LottieAnimationView ivThumbsUp;

  @NonNull
  public final LinearLayoutCompat llThumbsUp;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvThumbsUp;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Several parameters are AppCompatTextView, so a caller that swaps two of them binds the wrong
   * views without any error.
   */
  protected ItemTravelNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView ivCover, ImageFilterView ivAvatar,
      ImageView ivCollectionStates, LottieAnimationView ivThumbsUp, LinearLayoutCompat llThumbsUp,
      AppCompatTextView tvStatus, AppCompatTextView tvLocation, AppCompatTextView tvName,
      AppCompatTextView tvThumbsUp, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivCover = ivCover;
    this.ivAvatar = ivAvatar;
    this.ivCollectionStates = ivCollectionStates;
    this.ivThumbsUp = ivThumbsUp;
    this.llThumbsUp = llThumbsUp;
    this.tvStatus = tvStatus;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvThumbsUp = tvThumbsUp;
    this.tvTitle = tvTitle;
  }
}
