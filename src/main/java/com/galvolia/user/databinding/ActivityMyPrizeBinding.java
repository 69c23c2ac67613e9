/*
 * Holds typed, final references for a layout with two tab items, each made of a LinearLayout, a
 * TextView and a plain View, plus a custom view pager and an included title binding. A subclass
 * resolves these views from the inflated hierarchy and passes them in; the constructor forwards
 * the base arguments and stores each reference unchanged.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

public abstract class ActivityMyPrizeBinding extends ViewDataBinding {
  @NonNull
  public final View itemTag1View;

  @NonNull
  public final View itemTag2View;

  @NonNull
  public final TextView itemText1View;

  @NonNull
  public final TextView itemText2View;

  @NonNull
  public final LinearLayout tabItem1Layout;

  @NonNull
  public final LinearLayout tabItem2Layout;

  /**
   * This is a nested binding for the included title layout rather than a View; its inner views are
   * reached through it.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  @NonNull
  public final CustomViewPager viewPager;

  protected ActivityMyPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemTag1View, View itemTag2View, TextView itemText1View, TextView itemText2View,
      LinearLayout tabItem1Layout, LinearLayout tabItem2Layout,
      IncludeSimpleTitleBinding titleInclude, CustomViewPager viewPager) {
    // The @NonNull markers are annotations only; the constructor stores whatever it receives, and
    // the implementation passes 1 as the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTag1View = itemTag1View;
    this.itemTag2View = itemTag2View;
    this.itemText1View = itemText1View;
    this.itemText2View = itemText2View;
    this.tabItem1Layout = tabItem1Layout;
    this.tabItem2Layout = tabItem2Layout;
    this.titleInclude = titleInclude;
    this.viewPager = viewPager;
  }
}
