/*
 * Declares the views of the task activity layout that callers can reach: the clasImage and
 * memberImage images, a count text, tab labels and icons, a my-task button text, a view pager and
 * the included title binding. The protected constructor receives them from the subclass and stores
 * each in a final public field.
 */
package com.galvolia.task.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

/**
 * Abstract; built only through its subclass.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clasImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView itemTag1;

  @NonNull
  public final ImageView itemTag2;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final TextView myTaskButton;

  @NonNull
  public final RelativeLayout tabItem1Layout;

  @NonNull
  public final RelativeLayout tabItem2Layout;

  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  /**
   * Positional: the subclass casts its bindings array in this order, so a reordered parameter
   * misassigns a view or fails its cast. countText is filled from the view with id count.
   */
  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView clasImage, TextView countText, ImageView itemTag1,
      ImageView itemTag2, TextView itemText1, TextView itemText2, CustomViewPager viewPager,
      ImageView memberImage, TextView myTaskButton, LinearLayout noContainer,
      RelativeLayout tabItem1Layout, RelativeLayout tabItem2Layout,
      IncludeSimpleTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clasImage = clasImage;
    this.countText = countText;
    this.itemTag1 = itemTag1;
    this.itemTag2 = itemTag2;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.viewPager = viewPager;
    this.memberImage = memberImage;
    this.myTaskButton = myTaskButton;
    this.tabItem1Layout = tabItem1Layout;
    this.tabItem2Layout = tabItem2Layout;
    this.includeTitle = includeTitle;
  }
}
