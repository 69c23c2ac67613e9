/*
 * Makes three views of a dialog layout, an account EditText, a cancel TextView and a close
 * ImageView, reachable as public final fields, filled once by the constructor with views a
 * subclass has already found.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPocketConfirmAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  protected DialogPocketConfirmAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountEdit, TextView cancelButton, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
  }
}
