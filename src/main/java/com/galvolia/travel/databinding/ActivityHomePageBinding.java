/*
 * Exposes the home layout's bottom menu, divider view and custom view pager as final fields, set
 * once from views the subclass constructor found in the inflated layout.
 */
package com.galvolia.travel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.BottomMenuView;
import com.obriren.core.ui.custom.CustomViewPager;

public abstract class ActivityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final BottomMenuView bottomMenuView;

  @NonNull
  public final View line;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The subclass passes 0 as the field count here, since it observes no data fields.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomMenuView bottomMenuView, View line, LinearLayout llB, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuView = bottomMenuView;
    this.line = line;
    this.viewPager = viewPager;
  }
}
