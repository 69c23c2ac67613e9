/*
 * Declares the views of the my-task activity layout that callers can reach: tab labels and icons,
 * count texts, a view pager and the included title binding. The concrete subclass locates the
 * views and passes them to the protected constructor, which stores each in a final public field.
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
 * Abstract with a protected constructor, so instances come only from a subclass that supplies the
 * views.
 */
public abstract class ActivityMyTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView endCount;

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
  public final TextView myHashrate;

  @NonNull
  public final RelativeLayout tabItem1Layout;

  @NonNull
  public final RelativeLayout tabItem2Layout;

  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final TextView usefulCount;

  /**
   * Parameters are positional: the subclass casts entries of its bindings array in exactly this
   * order, so reordering or inserting one would put a view in the wrong field or fail the cast.
   */
  protected ActivityMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView endCount, ImageView itemTag1, ImageView itemTag2,
      TextView itemText1, TextView itemText2, CustomViewPager viewPager, TextView myHashrate,
      LinearLayout noContainer, RelativeLayout tabItem1Layout, RelativeLayout tabItem2Layout,
      IncludeSimpleTitleBinding includeTitle, TextView todayCount, TextView usefulCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endCount = endCount;
    this.itemTag1 = itemTag1;
    this.itemTag2 = itemTag2;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.viewPager = viewPager;
    this.myHashrate = myHashrate;
    this.tabItem1Layout = tabItem1Layout;
    this.tabItem2Layout = tabItem2Layout;
    this.includeTitle = includeTitle;
    this.todayCount = todayCount;
    this.usefulCount = usefulCount;
  }
}
