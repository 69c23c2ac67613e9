/*
 * Holds final references to an ImageView, a LinearLayout, a TextView and a nested
 * IncludeSimpleTitleBinding, all passed in once by a subclass that resolved them from the inflated
 * layout.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {

  @NonNull
  public final ImageView agreementButton;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView cancelAccountButton;

  /**
   * A whole child binding rather than a view; the title's own views are reached through it, and
   * its rebinds are driven from the subclass.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  protected ActivityCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView agreementButton, LinearLayout agreementLayout,
      TextView cancelAccountButton, IncludeSimpleTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.agreementLayout = agreementLayout;
    this.cancelAccountButton = cancelAccountButton;
    this.titleInclude = titleInclude;
  }
}
