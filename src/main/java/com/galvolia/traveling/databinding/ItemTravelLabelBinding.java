/*
 * Exposes the one TextView of a label item as a final field, set once by the constructor from the
 * view the subclass locates.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTravelLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected ItemTravelLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
