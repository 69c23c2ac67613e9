/*
 * Holds typed references to the settings screen's views: rows used as buttons, a logout text, a
 * version label and the included title bar's binding. A subclass finds these views and hands them
 * to the constructor. Every field is set once there and none is reassigned later.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat aboutBtn;

  /**
   * The subclass fills this from the view with id action_goto_plan_travel_rule, not from an id
   * that matches this field's name.
   */
  @NonNull
  public final LinearLayoutCompat planTravelRuleBtn;

  @NonNull
  public final LinearLayoutCompat authBtn;

  @NonNull
  public final LinearLayoutCompat cancelAccountBtn;

  @NonNull
  public final LinearLayoutCompat changeIdcardBtn;

  @NonNull
  public final LinearLayoutCompat loginPwdBtn;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final LinearLayoutCompat safePwdBtn;

  @NonNull
  public final LinearLayoutCompat setServiceBtn;

  /**
   * Holds the included title layout's own binding rather than a view.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final LinearLayoutCompat updateBtn;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * The parameter order is the contract with the subclass's super call. Many parameters share the
   * LinearLayoutCompat type, so moving one still compiles but stores the wrong row in a field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat aboutBtn, LinearLayoutCompat planTravelRuleBtn,
      LinearLayoutCompat authBtn, LinearLayoutCompat cancelAccountBtn,
      LinearLayoutCompat changeIdcardBtn, LinearLayoutCompat loginPwdBtn,
      AppCompatTextView logout, LinearLayoutCompat safePwdBtn, LinearLayoutCompat setServiceBtn,
      IncludeSimpleTitleBinding titleBinding, LinearLayoutCompat updateBtn,
      AppCompatTextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBtn = aboutBtn;
    this.planTravelRuleBtn = planTravelRuleBtn;
    this.authBtn = authBtn;
    this.cancelAccountBtn = cancelAccountBtn;
    this.changeIdcardBtn = changeIdcardBtn;
    this.loginPwdBtn = loginPwdBtn;
    this.logout = logout;
    this.safePwdBtn = safePwdBtn;
    this.setServiceBtn = setServiceBtn;
    this.titleBinding = titleBinding;
    this.updateBtn = updateBtn;
    this.versionText = versionText;
  }
}
