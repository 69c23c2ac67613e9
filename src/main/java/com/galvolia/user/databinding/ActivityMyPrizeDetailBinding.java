/*
 * Holds typed, final references for a detail layout made of seven TextViews, including a state, a
 * recipient, a phone, an address, a logistics company and number, and a copy control, plus an
 * included title binding. A subclass finds them in the inflated hierarchy, and the constructor
 * forwards the base arguments and stores each one.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityMyPrizeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyView;

  @NonNull
  public final TextView harvestAddressView;

  @NonNull
  public final TextView harvestPhoneView;

  @NonNull
  public final TextView harvesterView;

  @NonNull
  public final TextView logisticsCompanyView;

  @NonNull
  public final TextView logisticsNoView;

  @NonNull
  public final TextView stateView;

  /**
   * This is a nested binding for the included title layout, not a View.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  protected ActivityMyPrizeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyView, TextView harvestAddressView, TextView harvestPhoneView,
      TextView harvesterView, TextView logisticsCompanyView, TextView logisticsNoView,
      TextView stateView, IncludeSimpleTitleBinding titleInclude) {
    // The @NonNull markers are not checked here; the references are stored as given, and the
    // implementation passes 1 as the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyView = copyView;
    this.harvestAddressView = harvestAddressView;
    this.harvestPhoneView = harvestPhoneView;
    this.harvesterView = harvesterView;
    this.logisticsCompanyView = logisticsCompanyView;
    this.logisticsNoView = logisticsNoView;
    this.stateView = stateView;
    this.titleInclude = titleInclude;
  }
}
