/*
 * Holds typed, final references for a dialog layout with a top image, a title text, a list and a
 * close image. A subclass resolves them from the inflated hierarchy, and the constructor forwards
 * the base arguments and stores each reference.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView topImageView;

  protected DialogAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RecyclerView recyclerView, TextView titleView,
      ImageView topImageView) {
    // The implementation passes 0 as the observed-field count, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.topImageView = topImageView;
  }
}
