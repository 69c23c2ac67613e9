/*
 * Exposes five text views of a gift-bag item as public non-null final fields, named first to
 * fifth, so callers set their text directly. The protected constructor stores the views a subclass
 * hands it, in the parameter order fifth, first, fourth, second, third, and passes the remaining
 * arguments to ViewDataBinding.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNodeGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected ItemNodeGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fifthText, TextView firstText, TextView fourthText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
