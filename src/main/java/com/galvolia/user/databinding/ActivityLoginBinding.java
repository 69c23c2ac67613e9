/*
 * Holds direct references to the login screen's widgets so callers can read and wire them without
 * looking views up. A subclass extracts the views from the inflated layout and hands them to the
 * constructor, which keeps each one in a public final field. No bindable variables are declared
 * here, so these fields are the whole surface callers work with.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that only the subclass, which knows where each view sits in the layout, can
 * construct it; callers hold the binding through this type.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView agreementBtn;

  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final AppCompatTextView login;

  @NonNull
  public final LinearLayoutCompat loginByCode;

  @NonNull
  public final AppCompatImageView passwordDelete;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatImageView phoneDelete;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatTextView privacyText;

  @NonNull
  public final LinearLayoutCompat register;

  @NonNull
  public final AppCompatTextView setService;

  @NonNull
  public final AppCompatImageView showPwd;

  /**
   * Views arrive in the order the subclass casts them from its bindings array; swapping two
   * parameters of the same type would still compile and silently point a field at the wrong
   * widget.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView agreementBtn, LinearLayoutCompat agreementLayout,
      AppCompatTextView agreementText, AppCompatImageView ivLoginBg, AppCompatTextView login,
      LinearLayoutCompat loginByCode, AppCompatImageView passwordDelete,
      AppCompatEditText passwordEdit, AppCompatImageView phoneDelete, AppCompatEditText phoneEdit,
      AppCompatTextView privacyText, LinearLayoutCompat register, AppCompatTextView setService,
      AppCompatImageView showPwd) {
    // The base constructor must run first; it records the binding component, the root view and the
    // count of observable local fields, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBtn = agreementBtn;
    this.agreementText = agreementText;
    this.login = login;
    this.loginByCode = loginByCode;
    this.passwordDelete = passwordDelete;
    this.passwordEdit = passwordEdit;
    this.phoneDelete = phoneDelete;
    this.phoneEdit = phoneEdit;
    this.privacyText = privacyText;
    this.register = register;
    this.setService = setService;
    this.showPwd = showPwd;
  }
}
