/*
 * Holds typed references to the server-setting screen's views, so callers can reach each view
 * without a lookup. A subclass finds the views in the inflated layout and passes them to the
 * constructor. Each field is set once there and never reassigned. titleBinding holds the included
 * title bar's own binding rather than a view.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivitySetserviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentService;

  @NonNull
  public final EditText hostEditMain;

  @NonNull
  public final RadioGroup httpSetMain;

  @NonNull
  public final EditText portEditMain;

  @NonNull
  public final Button saveAndUse;

  @NonNull
  public final TextView saveNew;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Switch swIsEncrypt;

  /**
   * A binding of the included title layout, not a view; use its own fields to reach the title
   * bar's views.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  /**
   * The first three arguments go to ViewDataBinding and the views follow in a fixed order that the
   * subclass's super call must match, so changing a parameter here means changing that call too.
   */
  protected ActivitySetserviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentService, EditText hostEditMain, LinearLayout hostMain,
      RadioGroup httpSetMain, EditText portEditMain, LinearLayout portMain,
      RadioButton radioBtnHttpMain, RadioButton radioBtnHttpsMain, Button saveAndUse,
      TextView saveNew, Spinner spinner, Switch swIsEncrypt,
      IncludeSimpleTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentService = currentService;
    this.hostEditMain = hostEditMain;
    this.httpSetMain = httpSetMain;
    this.portEditMain = portEditMain;
    this.saveAndUse = saveAndUse;
    this.saveNew = saveNew;
    this.spinner = spinner;
    this.swIsEncrypt = swIsEncrypt;
    this.titleBinding = titleBinding;
  }
}
