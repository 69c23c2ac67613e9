/*
 * Holds typed, final references for a dialog layout with title, subtitle and content texts, an
 * EditText with a count text, three TextView buttons, a divider and a placeholder View. A subclass
 * resolves each view from the inflated hierarchy and passes them in. The constructor forwards the
 * base arguments and stores each reference unchanged.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final View secondaryDivider;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected DialogCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, TextView contentView, TextView countView, TextView firstButton,
      View placeholderView, TextView secondButton, TextView secondaryButton, View secondaryDivider,
      TextView subtitleView, TextView titleView) {
    // The @NonNull markers are not enforced here; the implementation passes 0 as the
    // observed-field count because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.contentView = contentView;
    this.countView = countView;
    this.firstButton = firstButton;
    this.placeholderView = placeholderView;
    this.secondButton = secondButton;
    this.secondaryButton = secondaryButton;
    this.secondaryDivider = secondaryDivider;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
