/*
 * Holds typed references to the views of a form layout: a TextView named commitBtn, a
 * CheckedTextView, EditTexts named etName, etPhone and etAddress, and the binding of an included
 * title layout. A concrete subclass finds these views in the inflated layout and passes them in
 * through the constructor.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityDeliveryInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final CheckedTextView ctvInfo;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  protected ActivityDeliveryInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commitBtn, CheckedTextView ctvInfo, EditText etAddress,
      EditText etName, EditText etPhone, IncludeSimpleTitleBinding titleBinding) {
    // The base class is set up first, then each final view field is assigned once and never
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.ctvInfo = ctvInfo;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.titleBinding = titleBinding;
  }
}
