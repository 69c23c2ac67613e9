/*
 * Holds final, non-null references to an EditText, a TextView and a nested include binding, set
 * once in the constructor after ViewDataBinding records the root view and its observed-field
 * count.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeYellowBtnTitle2Binding;

public abstract class ActivityAddTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final IncludeYellowBtnTitle2Binding includeTitle;

  @NonNull
  public final TextView tvNum50;

  /**
   * The etInput argument is stored as etContent, and subclasses must pass the views in exactly
   * this order.
   */
  protected ActivityAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, IncludeYellowBtnTitle2Binding includeTitle, TextView tvNum50) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etInput;
    this.includeTitle = includeTitle;
    this.tvNum50 = tvNum50;
  }
}
