/*
 * Gives typed, final access to a three-tab detail screen: an included title, three tab layouts
 * each holding a text and a tag image, and a CustomViewPager. A subclass maps the inflated layout
 * and passes every view into the protected constructor once.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

public abstract class ActivityConchDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  /**
   * Tag images, texts and layouts come in matching groups numbered 1 to 3, one group per tab.
   */
  @NonNull
  public final ImageView itemTag1Image;

  @NonNull
  public final ImageView itemTag2Image;

  @NonNull
  public final ImageView itemTag3Image;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final LinearLayout tabItem1Layout;

  @NonNull
  public final LinearLayout tabItem2Layout;

  @NonNull
  public final LinearLayout tabItem3Layout;

  /**
   * Typed as the core module's CustomViewPager, so its own methods are reachable without a cast.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Parameters are grouped by kind (images, then texts, then layouts) rather than by tab. A
   * subclass must keep this order, because views of the same type can be swapped without a compile
   * error.
   */
  protected ActivityConchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSimpleTitleBinding includeTitle, ImageView itemTag1Image, ImageView itemTag2Image,
      ImageView itemTag3Image, TextView itemText1, TextView itemText2, TextView itemText3,
      LinearLayout tabItem1Layout, LinearLayout tabItem2Layout, LinearLayout tabItem3Layout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.itemTag1Image = itemTag1Image;
    this.itemTag2Image = itemTag2Image;
    this.itemTag3Image = itemTag3Image;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.tabItem1Layout = tabItem1Layout;
    this.tabItem2Layout = tabItem2Layout;
    this.tabItem3Layout = tabItem3Layout;
    this.viewPager = viewPager;
  }
}
