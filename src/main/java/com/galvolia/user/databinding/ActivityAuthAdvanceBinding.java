/*
 * Gives typed, final access to a layout made of an image, face and id-card text views, a progress
 * view, two counter texts and an included title bar; ActivityAuthAdvanceBindingImpl supplies each
 * view once from the inflated layout.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.ui.dialog.MyProgressView;

public abstract class ActivityAuthAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authingImage;

  @NonNull
  public final TextView faceLayout;

  @NonNull
  public final TextView idcardLayout;

  /**
   * progressView is a MyProgressView, not a platform widget, so its methods are those of that
   * class.
   */
  @NonNull
  public final MyProgressView progressView;

  /**
   * The title arrives as its own binding, so its views are reached through simpleTitle and it
   * keeps its own dirty state.
   */
  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;

  @NonNull
  public final TextView todayTimes;

  @NonNull
  public final TextView totalTimes;

  protected ActivityAuthAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authingImage, TextView faceLayout, TextView idcardLayout,
      MyProgressView progressView, IncludeSimpleTitleBinding simpleTitle, TextView todayTimes,
      TextView totalTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authingImage = authingImage;
    this.faceLayout = faceLayout;
    this.idcardLayout = idcardLayout;
    this.progressView = progressView;
    this.simpleTitle = simpleTitle;
    this.todayTimes = todayTimes;
    this.totalTimes = totalTimes;
  }
}
