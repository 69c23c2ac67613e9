/*
 * Keeps the four views of an itinerary line item in final fields: a days label, a title, a WebView
 * and a divider typed as a plain View. The protected constructor sets them once after the
 * superclass call.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLineItineraryBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  protected ItemLineItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, TextView daysText, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.daysText = daysText;
    this.titleText = titleText;
    this.webView = webView;
  }
}
