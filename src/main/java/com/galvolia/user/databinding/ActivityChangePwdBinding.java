/*
 * Holds typed final references to a layout with three input fields (code and two passwords), their
 * delete and show buttons, label texts, a phone text, send and commit texts and an included title
 * bar. It declares no bound variables or listeners, so text, visibility and click handling are all
 * wired by the code that holds this binding.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codeDeleteButton;

  /**
   * codeEdit, passwordEdit1 and passwordEdit2 are EditText fields, so Tools.setInputLimit can be
   * applied to them directly.
   */
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView commitButton;

  /**
   * The include here is named includeTitle, not simpleTitle as in the other bindings, though it
   * has the same IncludeSimpleTitleBinding type.
   */
  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  @NonNull
  public final ImageView password1DeleteButton;

  @NonNull
  public final ImageView password2DeleteButton;

  @NonNull
  public final EditText passwordEdit1;

  @NonNull
  public final EditText passwordEdit2;

  @NonNull
  public final TextView passwordText1;

  @NonNull
  public final TextView passwordText2;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sendCodeButton;

  /**
   * show1PwdButton and show2PwdButton are ImageViews; any tie between them and passwordEdit1 or
   * passwordEdit2 has to be made by the holding code.
   */
  @NonNull
  public final ImageView show1PwdButton;

  @NonNull
  public final ImageView show2PwdButton;

  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView codeDeleteButton, EditText codeEdit, TextView codeText, TextView commitButton,
      IncludeSimpleTitleBinding includeTitle, ImageView password1DeleteButton,
      ImageView password2DeleteButton, EditText passwordEdit1, EditText passwordEdit2,
      TextView passwordText1, TextView passwordText2, TextView phoneText, TextView sendCodeButton,
      ImageView show1PwdButton, ImageView show2PwdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeDeleteButton = codeDeleteButton;
    this.codeEdit = codeEdit;
    this.codeText = codeText;
    this.commitButton = commitButton;
    this.includeTitle = includeTitle;
    this.password1DeleteButton = password1DeleteButton;
    this.password2DeleteButton = password2DeleteButton;
    this.passwordEdit1 = passwordEdit1;
    this.passwordEdit2 = passwordEdit2;
    this.passwordText1 = passwordText1;
    this.passwordText2 = passwordText2;
    this.phoneText = phoneText;
    this.sendCodeButton = sendCodeButton;
    this.show1PwdButton = show1PwdButton;
    this.show2PwdButton = show2PwdButton;
  }
}
