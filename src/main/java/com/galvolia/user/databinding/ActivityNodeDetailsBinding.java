/*
 * Holds typed, final references for a layout with four RelativeLayouts, four ImageViews and four
 * TextViews numbered one to four, two top images, a custom view pager and an included title
 * binding. A subclass resolves each view from the inflated hierarchy and passes them to the
 * constructor in its parameter order. The constructor forwards the binding component, root and
 * observed-field count to the base, then stores each reference unchanged; nothing else is
 * computed.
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

public abstract class ActivityNodeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutFour;

  /**
   * Unlike the other fields, this is a nested binding for the included title layout, and the
   * title's views are reached through it.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView topImage2;

  protected ActivityNodeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
      CustomViewPager viewPager, RelativeLayout layoutOne, RelativeLayout layoutTwo,
      RelativeLayout layoutThree, RelativeLayout layoutFour, IncludeSimpleTitleBinding titleInclude,
      ImageView topImage, ImageView topImage2) {
    // The base receives the component, root and count of observed local fields; the @NonNull
    // markers are annotations only, so the caller must supply every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.viewPager = viewPager;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.titleInclude = titleInclude;
    this.topImage = topImage;
    this.topImage2 = topImage2;
  }
}
