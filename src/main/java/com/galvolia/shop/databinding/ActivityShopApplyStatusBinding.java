/*
 * Holds the views of a shop application status layout and the ShopMode it displays. The generated
 * subclass passes the found views to the protected constructor. The constructor stores the back
 * control, the commit button, two images, the bottom row and six text views. Subclasses implement
 * setMode to store the model and schedule a rebind that copies its values into the texts.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.mode.ShopMode;

public abstract class ActivityShopApplyStatusBinding extends ViewDataBinding {

  @Bindable
  protected ShopMode mode;

  @NonNull
  public final RelativeLayout actionBack;

  @NonNull
  public final AppCompatTextView commitButton;

  @NonNull
  public final AppCompatImageView shopMainImage;

  @NonNull
  public final AppCompatImageView topBgImage;

  @NonNull
  public final LinearLayoutCompat bottomOperationLayout;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView addressDetailText;

  @NonNull
  public final AppCompatTextView consumeText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView mobileText;

  protected ActivityShopApplyStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionBack, AppCompatTextView commitButton,
      AppCompatImageView shopMainImage, AppCompatImageView topBgImage,
      LinearLayoutCompat bottomOperationLayout, RelativeLayout rootView,
      AppCompatTextView addressText, AppCompatTextView addressDetailText,
      AppCompatTextView consumeText, AppCompatTextView descriptionText,
      AppCompatTextView nameText, AppCompatTextView mobileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.commitButton = commitButton;
    this.shopMainImage = shopMainImage;
    this.topBgImage = topBgImage;
    this.bottomOperationLayout = bottomOperationLayout;
    this.addressText = addressText;
    this.addressDetailText = addressDetailText;
    this.consumeText = consumeText;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.mobileText = mobileText;
  }

  /**
   * Implementations must mark the model dirty and request a rebind. Assigning the field alone
   * leaves the texts showing old values.
   */
  public abstract void setMode(@Nullable ShopMode mode);
}
