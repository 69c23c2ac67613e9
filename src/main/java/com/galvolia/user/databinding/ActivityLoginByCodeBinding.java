/*
 * Exposes the code-login screen's widgets, plus the binding of an included title bar, as public
 * final fields. A subclass supplies the views it extracted from the layout, and this constructor
 * keeps them. The nested title is held as a binding object rather than a view, so its own widgets
 * are reached through it.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityLoginByCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreementBtn;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView codeDelete;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView phoneDelete;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView send;

  /**
   * Typed as the included layout's binding; the subclass forwards invalidation, pending checks,
   * lifecycle owner and binding passes to it.
   */
  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;

  /**
   * Parameters arrive in the order the subclass casts them; same-typed neighbours, such as the two
   * EditTexts or the two plain Views, could be swapped without a compile error.
   */
  protected ActivityLoginByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreementBtn, LinearLayout agreementLayout, TextView agreementText,
      ImageView codeDelete, EditText codeEdit, RelativeLayout codeLayout, ImageView codeText,
      View emptyView1, View emptyView2, TextView hello, TextView login, ImageView phoneDelete,
      EditText phoneEdit, RelativeLayout phoneLayout, ImageView phoneText, TextView privacyText,
      TextView send, IncludeSimpleTitleBinding simpleTitle, ImageView topBg) {
    // Runs before any field is assigned; the subclass passes one local field here, which it
    // reserves for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBtn = agreementBtn;
    this.agreementText = agreementText;
    this.codeDelete = codeDelete;
    this.codeEdit = codeEdit;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.login = login;
    this.phoneDelete = phoneDelete;
    this.phoneEdit = phoneEdit;
    this.privacyText = privacyText;
    this.send = send;
    this.simpleTitle = simpleTitle;
  }
}
