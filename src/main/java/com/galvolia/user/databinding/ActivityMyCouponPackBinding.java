/*
 * Declares the view holder for the coupon screen. It holds three tab rows, each with a text view
 * and a tag image, the custom view pager, and the included title bar binding. A subclass looks
 * these up and passes them in order to the protected constructor, which stores every argument in a
 * final field.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

/**
 * 优惠券
 */
public abstract class ActivityMyCouponPackBinding extends ViewDataBinding {
  /**
   * The tag, text and layout fields sharing a number fill consecutive slots in the subclass. For
   * example, tabItem1Layout, itemText1 and itemTag1 take slots 2, 3 and 4.
   */
  @NonNull
  public final ImageView itemTag1;

  @NonNull
  public final ImageView itemTag2;

  @NonNull
  public final ImageView itemTag3;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final RelativeLayout tabItem1Layout;

  @NonNull
  public final RelativeLayout tabItem2Layout;

  @NonNull
  public final RelativeLayout tabItem3Layout;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  /**
   * Many arguments share a type, so their order must match the subclass call exactly; a swap would
   * compile but attach the wrong view.
   */
  protected ActivityMyCouponPackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemTag1, ImageView itemTag2, ImageView itemTag3,
      TextView itemText1, TextView itemText2, TextView itemText3,
      CustomViewPager viewPager, RelativeLayout tabItem1Layout,
      RelativeLayout tabItem2Layout, RelativeLayout tabItem3Layout,
      IncludeSimpleTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTag1 = itemTag1;
    this.itemTag2 = itemTag2;
    this.itemTag3 = itemTag3;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.viewPager = viewPager;
    this.tabItem1Layout = tabItem1Layout;
    this.tabItem2Layout = tabItem2Layout;
    this.tabItem3Layout = tabItem3Layout;
    this.titleBinding = titleBinding;
  }
}
