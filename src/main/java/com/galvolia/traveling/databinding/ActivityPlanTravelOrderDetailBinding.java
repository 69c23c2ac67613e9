/*
 * Holds typed references to the views of an order detail screen. These are status, address,
 * contact, goods, price, refund, invoice, comment, traveler and service groups; cover, avatar and
 * QR code images; thirty text items; three dividers; a scroll container; and a title binding from
 * another module. A subclass passes every view to the protected constructor by position. The
 * single bindable property, mOrderDetail, is set through the abstract setOrderDetail that the
 * subclass implements.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityPlanTravelOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llContact;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final LinearLayoutCompat llGoods;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * ivAvatar and ivQrCode share the AppCompatImageView type with ivCover, so any two of the three
   * can be swapped in the argument list without a compile error.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat llRefund;

  @NonNull
  public final LinearLayoutCompat llInvoice;

  @NonNull
  public final LinearLayoutCompat llComment;

  /**
   * llTravelers and llService are the last two row containers in the argument list, followed by
   * scrollContent and then the title binding.
   */
  @NonNull
  public final LinearLayoutCompat llTravelers;

  @NonNull
  public final LinearLayoutCompat llService;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * The title binding comes from the com.obriren.core module, not from this package.
   */
  @NonNull
  public final IncludeSimpleTitleBinding includedTitle;

  /**
   * Numbered text items run from One to Thirty in the constructor. Each is stored in the field of
   * the same name except the fifteenth.
   */
  @NonNull
  public final AppCompatTextView tvItemOne;

  @NonNull
  public final AppCompatTextView tvItemTwo;

  @NonNull
  public final AppCompatTextView tvItemThree;

  @NonNull
  public final AppCompatTextView tvItemFour;

  @NonNull
  public final AppCompatTextView tvItemFive;

  @NonNull
  public final AppCompatTextView tvItemSix;

  @NonNull
  public final AppCompatTextView tvItemSeven;

  @NonNull
  public final AppCompatTextView tvItemEight;

  @NonNull
  public final AppCompatTextView tvItemNine;

  @NonNull
  public final AppCompatTextView tvItemTen;

  @NonNull
  public final AppCompatTextView tvItemEleven;

  @NonNull
  public final AppCompatTextView tvItemTwelve;

  @NonNull
  public final AppCompatTextView tvItemThirteen;

  @NonNull
  public final AppCompatTextView tvItemFourteen;

  /**
   * Holds the constructor's tvItemFifteen argument. There is no tvItemFifteen field, so code that
   * wants the fifteenth text item must read tvTip.
   */
  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvItemSixteen;

  @NonNull
  public final AppCompatTextView tvItemSeventeen;

  @NonNull
  public final AppCompatTextView tvItemEighteen;

  @NonNull
  public final AppCompatTextView tvItemNineteen;

  @NonNull
  public final AppCompatTextView tvItemTwenty;

  @NonNull
  public final AppCompatTextView tvItemTwentyOne;

  @NonNull
  public final AppCompatTextView tvItemTwentyTwo;

  @NonNull
  public final AppCompatTextView tvItemTwentyThree;

  @NonNull
  public final AppCompatTextView tvItemTwentyFour;

  @NonNull
  public final AppCompatTextView tvItemTwentyFive;

  @NonNull
  public final AppCompatTextView tvItemTwentySix;

  @NonNull
  public final AppCompatTextView tvItemTwentySeven;

  @NonNull
  public final AppCompatTextView tvItemTwentyEight;

  @NonNull
  public final AppCompatTextView tvItemTwentyNine;

  /**
   * tvItemThirty is the last text item; dividerOne to dividerThree follow it in the argument list.
   */
  @NonNull
  public final AppCompatTextView tvItemThirty;

  /**
   * Declared as plain View, so any view class can fill these three slots; they are the last three
   * constructor arguments.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @Bindable
  protected OrderDetail mOrderDetail;

  /**
   * All 51 arguments after _localFieldCount are matched by position, and includedTitle is the only
   * one that is not a view. Many are AppCompatTextView, so a swapped pair compiles and binds the
   * wrong views.
   */
  protected ActivityPlanTravelOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llStatus, LinearLayoutCompat llAddress,
      LinearLayoutCompat llContact, AppCompatTextView tvOrderNo, AppCompatTextView tvOrderStatus,
      AppCompatTextView tvOrderTime, LinearLayoutCompat llGoods, LinearLayoutCompat llPrice,
      AppCompatImageView ivCover, AppCompatImageView ivAvatar, AppCompatImageView ivQrCode,
      LinearLayoutCompat llRefund, LinearLayoutCompat llInvoice, LinearLayoutCompat llComment,
      LinearLayoutCompat llTravelers, LinearLayoutCompat llService, NestedScrollView scrollContent,
      IncludeSimpleTitleBinding includedTitle, AppCompatTextView tvItemOne,
      AppCompatTextView tvItemTwo, AppCompatTextView tvItemThree, AppCompatTextView tvItemFour,
      AppCompatTextView tvItemFive, AppCompatTextView tvItemSix, AppCompatTextView tvItemSeven,
      AppCompatTextView tvItemEight, AppCompatTextView tvItemNine, AppCompatTextView tvItemTen,
      AppCompatTextView tvItemEleven, AppCompatTextView tvItemTwelve,
      AppCompatTextView tvItemThirteen, AppCompatTextView tvItemFourteen,
      AppCompatTextView tvItemFifteen, AppCompatTextView tvItemSixteen,
      AppCompatTextView tvItemSeventeen, AppCompatTextView tvItemEighteen,
      AppCompatTextView tvItemNineteen, AppCompatTextView tvItemTwenty,
      AppCompatTextView tvItemTwentyOne, AppCompatTextView tvItemTwentyTwo,
      AppCompatTextView tvItemTwentyThree, AppCompatTextView tvItemTwentyFour,
      AppCompatTextView tvItemTwentyFive, AppCompatTextView tvItemTwentySix,
      AppCompatTextView tvItemTwentySeven, AppCompatTextView tvItemTwentyEight,
      AppCompatTextView tvItemTwentyNine, AppCompatTextView tvItemThirty, View dividerOne,
      View dividerTwo, View dividerThree) {
    // The superclass is set up first; every field after this is final and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatus = llStatus;
    this.llAddress = llAddress;
    this.llContact = llContact;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.llGoods = llGoods;
    this.llPrice = llPrice;
    this.ivCover = ivCover;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.llRefund = llRefund;
    this.llInvoice = llInvoice;
    this.llComment = llComment;
    this.llTravelers = llTravelers;
    this.llService = llService;
    this.scrollContent = scrollContent;
    this.includedTitle = includedTitle;
    this.tvItemOne = tvItemOne;
    this.tvItemTwo = tvItemTwo;
    this.tvItemThree = tvItemThree;
    this.tvItemFour = tvItemFour;
    this.tvItemFive = tvItemFive;
    this.tvItemSix = tvItemSix;
    this.tvItemSeven = tvItemSeven;
    this.tvItemEight = tvItemEight;
    this.tvItemNine = tvItemNine;
    this.tvItemTen = tvItemTen;
    this.tvItemEleven = tvItemEleven;
    this.tvItemTwelve = tvItemTwelve;
    this.tvItemThirteen = tvItemThirteen;
    this.tvItemFourteen = tvItemFourteen;
    // The one renamed assignment: tvItemFifteen goes into tvTip, keeping its position between
    // tvItemFourteen and tvItemSixteen.
    this.tvTip = tvItemFifteen;
    this.tvItemSixteen = tvItemSixteen;
    this.tvItemSeventeen = tvItemSeventeen;
    this.tvItemEighteen = tvItemEighteen;
    this.tvItemNineteen = tvItemNineteen;
    this.tvItemTwenty = tvItemTwenty;
    this.tvItemTwentyOne = tvItemTwentyOne;
    this.tvItemTwentyTwo = tvItemTwentyTwo;
    this.tvItemTwentyThree = tvItemTwentyThree;
    this.tvItemTwentyFour = tvItemTwentyFour;
    this.tvItemTwentyFive = tvItemTwentyFive;
    this.tvItemTwentySix = tvItemTwentySix;
    this.tvItemTwentySeven = tvItemTwentySeven;
    this.tvItemTwentyEight = tvItemTwentyEight;
    this.tvItemTwentyNine = tvItemTwentyNine;
    this.tvItemThirty = tvItemThirty;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);
}
