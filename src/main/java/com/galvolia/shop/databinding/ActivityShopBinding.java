/*
 * Holds typed, non-null references to the views of one layout so callers can use them without
 * findViewById. These views are a back control, search, scanning and city-selection controls, a
 * city label, four tab groups (each a layout, an image, a text and a tag image) and a
 * CustomViewPager. The class is abstract: ActivityShopBindingImpl finds the views in the inflated
 * tree and passes them to the constructor. The ViewDataBinding base class runs the rebind cycle.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.CustomViewPager;

public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBack;

  @NonNull
  public final LinearLayoutCompat actionGotoShopSearch;

  @NonNull
  public final RelativeLayout actionScanningCode;

  @NonNull
  public final LinearLayoutCompat actionSelectCity;

  /**
   * The itemImage, itemTag, itemText and tabItemLayout groups share the digit suffixes 0 to 3. In
   * the implementation's slot table, each tabItemNLayout slot is followed directly by the image,
   * text and tag slots with the same digit, so one suffix names one tab.
   */
  @NonNull
  public final AppCompatImageView itemImage0;

  @NonNull
  public final AppCompatImageView itemImage1;

  @NonNull
  public final AppCompatImageView itemImage2;

  @NonNull
  public final AppCompatImageView itemImage3;

  @NonNull
  public final AppCompatImageView itemTag0;

  @NonNull
  public final AppCompatImageView itemTag1;

  @NonNull
  public final AppCompatImageView itemTag2;

  @NonNull
  public final AppCompatImageView itemTag3;

  @NonNull
  public final AppCompatTextView itemText0;

  @NonNull
  public final AppCompatTextView itemText1;

  @NonNull
  public final AppCompatTextView itemText2;

  @NonNull
  public final AppCompatTextView itemText3;

  /**
   * This field is filled from the view with layout id mViewPage, not an id that matches the field
   * name, so searching the layout for viewPager will not find it.
   */
  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final LinearLayoutCompat tabItem0Layout;

  @NonNull
  public final LinearLayoutCompat tabItem1Layout;

  @NonNull
  public final LinearLayoutCompat tabItem2Layout;

  @NonNull
  public final LinearLayoutCompat tabItem3Layout;

  @NonNull
  public final AppCompatTextView tvCity;

  /**
   * The base constructor must run first. _localFieldCount sets how many observable-field slots it
   * allocates, and the implementation passes 0. Many parameters share a type, so arguments passed
   * in the wrong order would still compile but would fill the wrong fields.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBack, LinearLayoutCompat actionGotoShopSearch,
      RelativeLayout actionScanningCode, LinearLayoutCompat actionSelectCity,
      AppCompatImageView itemImage0, AppCompatImageView itemImage1, AppCompatImageView itemImage2,
      AppCompatImageView itemImage3, AppCompatImageView itemTag0, AppCompatImageView itemTag1,
      AppCompatImageView itemTag2, AppCompatImageView itemTag3, AppCompatTextView itemText0,
      AppCompatTextView itemText1, AppCompatTextView itemText2, AppCompatTextView itemText3,
      AppCompatImageView ivTopBg, LinearLayoutCompat llTab, CustomViewPager viewPager,
      RelativeLayout rootView, LinearLayoutCompat tabItem0Layout,
      LinearLayoutCompat tabItem1Layout, LinearLayoutCompat tabItem2Layout,
      LinearLayoutCompat tabItem3Layout, AppCompatTextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.actionGotoShopSearch = actionGotoShopSearch;
    this.actionScanningCode = actionScanningCode;
    this.actionSelectCity = actionSelectCity;
    this.itemImage0 = itemImage0;
    this.itemImage1 = itemImage1;
    this.itemImage2 = itemImage2;
    this.itemImage3 = itemImage3;
    this.itemTag0 = itemTag0;
    this.itemTag1 = itemTag1;
    this.itemTag2 = itemTag2;
    this.itemTag3 = itemTag3;
    this.itemText0 = itemText0;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.viewPager = viewPager;
    this.tabItem0Layout = tabItem0Layout;
    this.tabItem1Layout = tabItem1Layout;
    this.tabItem2Layout = tabItem2Layout;
    this.tabItem3Layout = tabItem3Layout;
    this.tvCity = tvCity;
  }
}
