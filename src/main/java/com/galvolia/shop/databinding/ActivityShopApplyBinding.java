/*
 * Holds the views of a shop application form as public final fields. The form has name, phone,
 * business scope, average expense and referrer phone fields, and address, address detail and
 * industry selectors with their value texts. It also has a cover card and main image, price and
 * deposit rows, and two commit buttons. The generated subclass finds these views in the inflated
 * tree and passes them to the protected constructor, which copies them into the fields for the
 * code that inflates the layout.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShopApplyBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout actionBack;

  @NonNull
  public final CardView coverCard;

  @NonNull
  public final AppCompatTextView commitButton;

  @NonNull
  public final AppCompatTextView commitButton2;

  @NonNull
  public final LinearLayoutCompat selectAddressLayout;

  @NonNull
  public final LinearLayoutCompat selectAddressDetailLayout;

  @NonNull
  public final LinearLayoutCompat selectIndustryLayout;

  /**
   * None of these edit fields has a bound expression, so the binding never sets their text;
   * whatever they show is set and read through these fields.
   */
  @NonNull
  public final AppCompatEditText avgExpenseEdit;

  @NonNull
  public final AppCompatEditText businessScopeEdit;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText referrerPhoneEdit;

  @NonNull
  public final AppCompatImageView priceTypeIcon;

  @NonNull
  public final AppCompatImageView shopMainImage;

  @NonNull
  public final LinearLayoutCompat haveDepositLayout;

  /**
   * The address, address detail and industry texts are likewise never written by the binding
   * itself.
   */
  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView addressDetailText;

  @NonNull
  public final AppCompatTextView industryNameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView priceTypeText;

  /**
   * Parameters must arrive in this exact order. Many neighbours share a type, such as five
   * AppCompatEditText in a row and five AppCompatTextView at the end, so a swapped argument still
   * compiles but puts the wrong view in a field.
   */
  protected ActivityShopApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionBack, CardView coverCard,
      AppCompatTextView commitButton, AppCompatTextView commitButton2,
      AppCompatImageView actionGotoMapAddress, LinearLayoutCompat selectAddressLayout,
      LinearLayoutCompat selectAddressDetailLayout, LinearLayoutCompat selectIndustryLayout,
      AppCompatEditText avgExpenseEdit, AppCompatEditText businessScopeEdit,
      AppCompatEditText nameEdit, AppCompatEditText phoneEdit,
      AppCompatEditText referrerPhoneEdit, AppCompatImageView priceTypeIcon,
      AppCompatImageView shopMainImage, AppCompatImageView topBgImage,
      LinearLayoutCompat bottomOperationLayout, LinearLayoutCompat haveDepositLayout,
      RelativeLayout rootView, AppCompatTextView addressText, AppCompatTextView addressDetailText,
      AppCompatTextView industryNameText, AppCompatTextView priceText,
      AppCompatTextView priceTypeText) {
    // The fields are assigned only after the base constructor has stored the root, because Java
    // requires super() to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.coverCard = coverCard;
    this.commitButton = commitButton;
    this.commitButton2 = commitButton2;
    this.selectAddressLayout = selectAddressLayout;
    this.selectAddressDetailLayout = selectAddressDetailLayout;
    this.selectIndustryLayout = selectIndustryLayout;
    this.avgExpenseEdit = avgExpenseEdit;
    this.businessScopeEdit = businessScopeEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.referrerPhoneEdit = referrerPhoneEdit;
    this.priceTypeIcon = priceTypeIcon;
    this.shopMainImage = shopMainImage;
    this.haveDepositLayout = haveDepositLayout;
    this.addressText = addressText;
    this.addressDetailText = addressDetailText;
    this.industryNameText = industryNameText;
    this.priceText = priceText;
    this.priceTypeText = priceTypeText;
  }
}
