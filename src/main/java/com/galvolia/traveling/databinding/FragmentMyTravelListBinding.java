/*
 * Base binding with no view fields; its constructor only forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyTravelListBinding extends ViewDataBinding {
  protected FragmentMyTravelListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
