/*
 * Exposes the message screen's widgets as public final fields: three tabs, each with a container,
 * label and tag image, plus a custom view pager and an included title-bar binding. The subclass
 * passes every extracted view to the constructor, which stores the ones listed as fields.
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

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemTag0;

  @NonNull
  public final ImageView itemTag1;

  @NonNull
  public final ImageView itemTag2;

  @NonNull
  public final TextView itemText0;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  /**
   * Declared as the project's own pager class; the subclass casts the view with id mViewPage to
   * it, so the cast fails at construction if the layout uses a different class for that id.
   */
  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final RelativeLayout tabItem0Layout;

  @NonNull
  public final RelativeLayout tabItem1Layout;

  @NonNull
  public final RelativeLayout tabItem2Layout;

  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;

  /**
   * Tab views arrive grouped by kind (counts, then tags, then labels) and in tab order 0, 1, 2
   * within each group; the subclass must cast its slots in this same order.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCount0, TextView itemCount1, TextView itemCount2, ImageView itemTag0,
      ImageView itemTag1, ImageView itemTag2, TextView itemText0, TextView itemText1,
      TextView itemText2, CustomViewPager viewPager, RelativeLayout tabItem0Layout,
      RelativeLayout tabItem1Layout, RelativeLayout tabItem2Layout,
      IncludeSimpleTitleBinding simpleTitle) {
    // The base constructor runs first with the local field count from the subclass, one here, for
    // the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTag0 = itemTag0;
    this.itemTag1 = itemTag1;
    this.itemTag2 = itemTag2;
    this.itemText0 = itemText0;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.viewPager = viewPager;
    this.tabItem0Layout = tabItem0Layout;
    this.tabItem1Layout = tabItem1Layout;
    this.tabItem2Layout = tabItem2Layout;
    this.simpleTitle = simpleTitle;
  }
}
