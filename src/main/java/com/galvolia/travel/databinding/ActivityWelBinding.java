/*
 * Gives typed access to emptyView1, emptyView2, the mViewPage pager and openMainBtn as final
 * fields, assigned once from views the subclass found in its layout.
 */
package com.galvolia.travel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityWelBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final ViewPager mViewPage;

  @NonNull
  public final ImageView openMainBtn;

  /**
   * The subclass passes slots 1 to 4 of its bindings array in exactly this parameter order.
   */
  protected ActivityWelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView1, View emptyView2, ViewPager mViewPage, ImageView openMainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.mViewPage = mViewPage;
    this.openMainBtn = openMainBtn;
  }
}
