/*
 * Exposes four views of a dialog layout, a close ImageView and TextViews for the title, message
 * and confirm action, as public final fields; the subclass resolves them from the inflated layout
 * and the constructor stores each one once.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHandselGiftBag2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  protected DialogHandselGiftBag2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView confirmButton, TextView messageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.titleView = titleView;
  }
}
