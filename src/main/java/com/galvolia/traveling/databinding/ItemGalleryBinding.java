/*
 * Declares no view fields and only forwards the binding component, root view and observed-field
 * count to the superclass.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
