/*
 * Gives direct access to three views of a dialog layout, a close ImageView, a confirm TextView and
 * an EditText for phone input, as final fields that the constructor sets once from views the
 * subclass has already located.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHandselGiftBag1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText phoneEdit;

  protected DialogHandselGiftBag1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView confirmButton, EditText phoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.phoneEdit = phoneEdit;
  }
}
