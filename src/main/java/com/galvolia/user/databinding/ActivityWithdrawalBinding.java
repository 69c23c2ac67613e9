/*
 * Holds typed references to a withdrawal screen's views: two images, title and subtitle texts, a
 * content area, a footer area, a custom view pager and the nested title binding. The subclass
 * supplies the views by position, and the constructor stores them under renamed fields.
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

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  /**
   * withdrawFillMessage is stored as footerLayout and withdrawalLayout as contentLayout, so a
   * reordered call would swap those two areas.
   */
  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, TextView subtitle, TextView title,
      CustomViewPager viewPager, RelativeLayout withdrawFillMessage, RelativeLayout withdrawalLayout,
      IncludeSimpleTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.subtitleText = subtitle;
    this.footerLayout = withdrawFillMessage;
    this.contentLayout = withdrawalLayout;
    this.titleText = title;
    this.viewPager = viewPager;
    this.titleInclude = titleInclude;
  }
}
