/*
 * Holds the one text view of a label item in a final field, set in the protected constructor once
 * the superclass has received its component, root and field count.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLabel2Binding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  protected ItemLabel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
