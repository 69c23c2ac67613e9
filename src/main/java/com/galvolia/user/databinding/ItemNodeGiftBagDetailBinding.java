/*
 * Exposes the count, time and title text views of a gift-bag detail row as public non-null final
 * fields; the protected constructor stores the views a subclass finds and forwards the binding
 * component, root and field count to ViewDataBinding.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNodeGiftBagDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  protected ItemNodeGiftBagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, TextView timeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.timeView = timeView;
    this.titleView = titleView;
  }
}
