/*
 * Declares the views of a coupon detail item together with its one bindable input, a CouponMode.
 * Eight views are exposed as fields, filled once by the constructor. setCouponMode is abstract,
 * and ItemCouponInfoBindingImpl implements it to store the value, mark it dirty and schedule the
 * text updates.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.galvolia.user.mode.CouponMode;

public abstract class ItemCouponInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView whiteText;

  @NonNull
  public final AppCompatTextView hqText;

  @NonNull
  public final AppCompatTextView yellowText;

  @NonNull
  public final AppCompatTextView yellowDebrisText;

  @NonNull
  public final AppCompatTextView purpleText;

  @NonNull
  public final AppCompatTextView couponQuotaText;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Read by the Impl's executeBindings on each pass. It stays null until setCouponMode is called,
   * and while it is null every bound text is empty.
   */
  @Bindable
  protected CouponMode couponMode;

  /**
   * Arguments arrive in the order the Impl casts them from its bindings array. descriptionText
   * receives the ExpandableTextView from slot 10.
   */
  protected ItemCouponInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionExchangeView, AppCompatTextView whiteTextView,
      AppCompatTextView hqTextView, AppCompatTextView yellowTextView,
      AppCompatTextView yellowDebrisTextView, AppCompatTextView purpleTextView,
      AppCompatTextView couponQuotaTextView, ExpandableTextView descriptionTextView,
      AppCompatTextView nameTextView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whiteText = whiteTextView;
    this.hqText = hqTextView;
    this.yellowText = yellowTextView;
    this.yellowDebrisText = yellowDebrisTextView;
    this.purpleText = purpleTextView;
    this.couponQuotaText = couponQuotaTextView;
    this.descriptionText = descriptionTextView;
    this.nameText = nameTextView;
  }

  public abstract void setCouponMode(@Nullable CouponMode couponMode);
}
