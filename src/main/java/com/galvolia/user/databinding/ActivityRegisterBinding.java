/*
 * Holds typed references to the registration screen's views and the bound RegisterViewModel, and
 * serves as the base that ActivityRegisterBindingImpl extends. The subclass finds the views in the
 * inflated layout and passes them by position into the single constructor. It also supplies the
 * change tracking and the pass that copies view-model fields into these views. Every view field is
 * final and is set once in that constructor. The viewModel field is the only mutable state here,
 * and the subclass's setViewModel writes it.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.viewmodel.RegisterViewModel;

/**
 * Declared abstract so that ActivityRegisterBindingImpl can supply the ViewDataBinding callbacks:
 * executeBindings, setVariable, onFieldChange and the dirty-state methods.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView agreementButton;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Assigned third in the constructor body but passed near the end of its parameter list, after
   * subtitleText. Callers bind arguments by parameter position, so the arguments must follow the
   * parameter order, not the order of these fields.
   */
  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final AppCompatImageView alipayAmountDeleteButton;

  @NonNull
  public final AppCompatImageView alipayNameDeleteButton;

  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  /**
   * One of four edit boxes that the subclass keeps in two-way sync with view-model fields: its
   * text is set from firstField, and edits are written back into firstField.
   */
  @NonNull
  public final AppCompatEditText firstEdit;

  @NonNull
  public final AppCompatEditText secondEdit;

  @NonNull
  public final AppCompatEditText thirdEdit;

  @NonNull
  public final AppCompatEditText fourthEdit;

  @NonNull
  public final AppCompatImageView idcardCodeDeleteButton;

  @NonNull
  public final AppCompatImageView idcardNameDeleteButton;

  @NonNull
  public final AppCompatTextView idcardText;

  @NonNull
  public final AppCompatImageView inviteCodeDeleteButton;

  @NonNull
  public final AppCompatEditText inviteCodeEdit;

  @NonNull
  public final AppCompatTextView inviteCodeText;

  @NonNull
  public final View isCodeOk;

  @NonNull
  public final View isPhoneOk;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * The subclass sets this image's resource from the view model's topImage field.
   */
  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView msgText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * The subclass fills this text from the view model's headerText field.
   */
  @NonNull
  public final AppCompatTextView phoneLabel;

  /**
   * The subclass fills this text from the view model's submitText field.
   */
  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView passwordDeleteButton;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatTextView passwordText;

  @NonNull
  public final AppCompatImageView phoneDeleteButton;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView privacyText;

  @NonNull
  public final AppCompatTextView sendButton;

  @NonNull
  public final AppCompatEditText smsCodeEdit;

  @NonNull
  public final AppCompatImageView smsCodeDeleteButton;

  @NonNull
  public final AppCompatTextView smsCodeText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The subclass shows this view when identityStep or alipayStep in the view model is true, and
   * hides it otherwise.
   */
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView zfbNameText;

  @NonNull
  public final AppCompatTextView zfbNumText;

  @Bindable
  protected RegisterViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 11, one
   * slot per ObservableField it registers. The views arrive already resolved, so the body only
   * stores them and does no lookups or binding of its own.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView agreementButton, LinearLayoutCompat contentLayout,
      AppCompatTextView agreementText, AppCompatImageView alipayAmountDeleteButton,
      AppCompatImageView alipayNameDeleteButton, View emptyView1, View emptyView2,
      AppCompatEditText firstEdit, AppCompatEditText secondEdit, AppCompatEditText thirdEdit,
      AppCompatEditText fourthEdit, AppCompatImageView idcardCodeDeleteButton,
      AppCompatImageView idcardNameDeleteButton, AppCompatTextView idcardText,
      AppCompatImageView inviteCodeDeleteButton, AppCompatEditText inviteCodeEdit,
      AppCompatTextView inviteCodeText, View isCodeOk, View isPhoneOk,
      AppCompatImageView backButton, AppCompatImageView statusIcon, AppCompatTextView msgText,
      AppCompatTextView nameText, AppCompatTextView phoneLabel, AppCompatTextView headerText,
      AppCompatImageView passwordDeleteButton, AppCompatEditText passwordEdit,
      AppCompatTextView passwordText, AppCompatImageView phoneDeleteButton,
      AppCompatEditText phoneEdit, AppCompatTextView phoneText, AppCompatTextView privacyText,
      AppCompatTextView sendButton, AppCompatEditText smsCodeEdit,
      AppCompatImageView smsCodeDeleteButton, AppCompatTextView smsCodeText,
      AppCompatTextView subtitleText, LinearLayoutCompat topLayout, AppCompatTextView labelText,
      AppCompatTextView zfbNameText, AppCompatTextView zfbNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.agreementText = agreementText;
    this.alipayAmountDeleteButton = alipayAmountDeleteButton;
    this.alipayNameDeleteButton = alipayNameDeleteButton;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.idcardCodeDeleteButton = idcardCodeDeleteButton;
    this.idcardNameDeleteButton = idcardNameDeleteButton;
    this.idcardText = idcardText;
    this.inviteCodeDeleteButton = inviteCodeDeleteButton;
    this.inviteCodeEdit = inviteCodeEdit;
    this.inviteCodeText = inviteCodeText;
    this.isCodeOk = isCodeOk;
    this.isPhoneOk = isPhoneOk;
    this.backButton = backButton;
    this.statusIcon = statusIcon;
    this.msgText = msgText;
    this.nameText = nameText;
    this.phoneLabel = phoneLabel;
    this.headerText = headerText;
    this.passwordDeleteButton = passwordDeleteButton;
    this.passwordEdit = passwordEdit;
    this.passwordText = passwordText;
    this.phoneDeleteButton = phoneDeleteButton;
    this.phoneEdit = phoneEdit;
    this.phoneText = phoneText;
    this.privacyText = privacyText;
    this.sendButton = sendButton;
    this.smsCodeEdit = smsCodeEdit;
    this.smsCodeDeleteButton = smsCodeDeleteButton;
    this.smsCodeText = smsCodeText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.zfbNameText = zfbNameText;
    this.zfbNumText = zfbNumText;
  }
}
