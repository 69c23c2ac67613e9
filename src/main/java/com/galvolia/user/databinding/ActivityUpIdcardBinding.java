/*
 * Holds typed references to the views of an ID-card upload screen. These are a status image and
 * text, three document panels each with an image, a layout and a message, three tag texts, and the
 * nested title binding. The subclass resolves the views and passes them by position, and the
 * constructor assigns them to final fields by parameter name.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityUpIdcardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView antiImage;

  @NonNull
  public final RelativeLayout antiLayout;

  @NonNull
  public final TextView antiMessage;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView mainMessage;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView tagText1;

  @NonNull
  public final TextView tagText2;

  @NonNull
  public final TextView tagText3;

  /**
   * Nested binding of the title bar rather than a View, so it carries its own pending-binding
   * state.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  @NonNull
  public final AppCompatImageView upHandImage;

  @NonNull
  public final RelativeLayout upHandLayout;

  /**
   * Parameters are positional, so the subclass must pass views in exactly this order, and each
   * field takes the parameter whose name it shares.
   */
  protected ActivityUpIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView antiImage, RelativeLayout antiLayout, TextView antiMsgText,
      TextView antiMessage, AppCompatImageView mainImage, RelativeLayout mainLayout,
      TextView mainMsgText, TextView mainMessage, ImageView stateImage, RelativeLayout stateLayout,
      TextView stateText, TextView tagText1, TextView tagText2, TextView tagText3,
      IncludeSimpleTitleBinding titleInclude, AppCompatImageView upHandImage,
      RelativeLayout upHandLayout, TextView upHandMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.antiImage = antiImage;
    this.antiLayout = antiLayout;
    this.antiMessage = antiMessage;
    this.mainImage = mainImage;
    this.mainLayout = mainLayout;
    this.mainMessage = mainMessage;
    this.stateImage = stateImage;
    this.stateText = stateText;
    this.tagText1 = tagText1;
    this.tagText2 = tagText2;
    this.tagText3 = tagText3;
    this.titleInclude = titleInclude;
    this.upHandImage = upHandImage;
    this.upHandLayout = upHandLayout;
  }
}
