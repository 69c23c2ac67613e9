/*
 * Holds typed, final references to the about layout's two agreement text views, its name text and
 * its included title bar, so callers need no findViewById; ActivityAboutBindingImpl supplies every
 * one of them from the inflated layout.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView llPrivacyAgreement;

  @NonNull
  public final TextView llUserAgreement;

  @NonNull
  public final TextView nameText;

  /**
   * The include comes in as its own binding, not as a View, so the title's child views are reached
   * through simpleTitle.
   */
  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llPrivacyAgreement, TextView llUserAgreement, TextView nameText,
      IncludeSimpleTitleBinding simpleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llUserAgreement = llUserAgreement;
    this.nameText = nameText;
    this.simpleTitle = simpleTitle;
  }
}
