/*
 * Declares an order card binding with an image, eight numbered text views and the OrderDetail it
 * is bound to. A subclass must supply the views through this constructor and implement
 * setOrderDetail.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.ui.custom.RoundImageFilterView;

public abstract class ItemOrderPlanTravelUnknownBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageFilterView imageView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView sixthText;

  @NonNull
  public final AppCompatTextView seventhText;

  @NonNull
  public final AppCompatTextView eighthText;

  @Bindable
  protected OrderDetail mOrderDetail;

  /**
   * The views arrive by position. The eight text parameters share one type, so a swapped argument
   * compiles and lands in the wrong numbered field.
   */
  protected ItemOrderPlanTravelUnknownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat detailLayout, RoundImageFilterView imageView,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText,
      AppCompatTextView seventhText, AppCompatTextView eighthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  /**
   * Accepts null, and the abstract contract leaves storing the value and rebinding to the
   * implementing class.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);
}
