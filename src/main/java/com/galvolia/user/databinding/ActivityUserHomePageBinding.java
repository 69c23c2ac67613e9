/*
 * Holds typed references to a user profile screen's views. These are an avatar, a name, member and
 * talent level rows, editable nickname and signature fields, gender, birthday and city texts, and
 * a title bar with back and right buttons. Unlike the other screens here it has no included
 * binding and declares one bound variable, the profile data, set through setUserData. Views arrive
 * by position from the subclass and are stored under field names that differ from the parameter
 * names.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.obriren.ui.mode.UserMode;

public abstract class ActivityUserHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView birthdayText;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final AppCompatTextView cityText;

  @NonNull
  public final RelativeLayout memberLevelLayout;

  @NonNull
  public final AppCompatEditText nikeNameEdit;

  @NonNull
  public final AppCompatImageView headUrlImage;

  @NonNull
  public final RelativeLayout talentLevelLayout;

  @NonNull
  public final AppCompatTextView genderText;

  @NonNull
  public final AppCompatEditText signNameEdit;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final AppCompatTextView memberLevelText;

  @NonNull
  public final AppCompatTextView rightButton;

  @NonNull
  public final AppCompatTextView talentLevelText;

  @NonNull
  public final AppCompatTextView usernameText;

  /**
   * Views are renamed on assignment, for example tvBirthday to birthdayText, ivHeadPic to
   * avatarImage and actionGotoMemberLevel to memberLevelLayout; passing views out of order would
   * store them under the wrong field.
   */
  protected ActivityUserHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionGotoMemberLevel, RelativeLayout actionGotoTalentLevel,
      RelativeLayout backBtn, AppCompatImageView backImg, AppCompatEditText etNikeName,
      AppCompatEditText etSignName, FrameLayout flAvatar, ImageFilterView ivHeadPic,
      AppCompatImageView ivHeadUrl, AppCompatTextView rightBtn, AppCompatTextView title,
      RelativeLayout titleView, AppCompatTextView tv0, AppCompatTextView tv1, AppCompatTextView tvBirthday,
      AppCompatTextView tvCity, AppCompatTextView tvGender, AppCompatTextView tvMemberLevel,
      AppCompatTextView tvTalentLevel, AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayText = tvBirthday;
    this.backButton = backBtn;
    this.cityText = tvCity;
    this.memberLevelLayout = actionGotoMemberLevel;
    this.nikeNameEdit = etNikeName;
    this.headUrlImage = ivHeadUrl;
    this.talentLevelLayout = actionGotoTalentLevel;
    this.genderText = tvGender;
    this.signNameEdit = etSignName;
    this.avatarImage = ivHeadPic;
    this.memberLevelText = tvMemberLevel;
    this.rightButton = rightBtn;
    this.talentLevelText = tvTalentLevel;
    this.usernameText = username;
  }

  /**
   * Takes the profile data object, which may be null; the subclass reaches it from setVariable
   * when the id is BR.userData.
   */
  public abstract void setUserData(@Nullable UserMode.DataDTO userData);
}
