/*
 * Holds final references to the views of one layout: two EditText fields, two ImageViews, a
 * TextView, a MyProgressView and a nested IncludeSimpleTitleBinding. A concrete subclass resolves
 * these views from the inflated layout and hands them to the constructor once, so they never
 * change afterwards.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.ui.dialog.MyProgressView;

public abstract class ActivityAuthRealnameBinding extends ViewDataBinding {

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final ImageView nameDeleteButton;

  @NonNull
  public final EditText numEditText;

  @NonNull
  public final ImageView numDeleteButton;

  @NonNull
  public final TextView okText;

  @NonNull
  public final MyProgressView progressView;

  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding
   * before storing the views, which arrive already resolved.
   */
  protected ActivityAuthRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEditText, ImageView nameDeleteButton, EditText numEditText,
      ImageView numDeleteButton, TextView okText, MyProgressView progressView,
      IncludeSimpleTitleBinding titleInclude, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.nameDeleteButton = nameDeleteButton;
    this.numEditText = numEditText;
    this.numDeleteButton = numDeleteButton;
    this.okText = okText;
    this.progressView = progressView;
    this.titleInclude = titleInclude;
  }
}
