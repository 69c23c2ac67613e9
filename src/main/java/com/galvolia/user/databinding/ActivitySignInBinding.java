/*
 * Holds typed references to the sign-in screen's views: a root layout, an ad container with a
 * default image, the included title bar binding, numbered sign texts and a points area. The
 * constructor takes a longer list of views than it keeps and stores some of them under different
 * names. Each field is set once there and never reassigned.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Assigned from the frameLayout argument, the second view parameter, not from a parameter named
   * after this field.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Assigned from the imageView argument.
   */
  @NonNull
  public final ImageView adDefaultView;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final TextView signText1;

  @NonNull
  public final TextView signText2;

  @NonNull
  public final TextView signText3;

  @NonNull
  public final TextView signText4;

  @NonNull
  public final TextView signText5;

  @NonNull
  public final TextView signText6;

  @NonNull
  public final TextView signText7;

  /**
   * Takes the signText8 argument, so this text is eighth in the signText series while signText9
   * and signText10 keep their names.
   */
  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView signText9;

  @NonNull
  public final TextView signText10;

  @NonNull
  public final RelativeLayout pointsLayout;

  /**
   * Set from the last constructor argument.
   */
  @NonNull
  public final TextView pointsText;

  /**
   * A subclass must supply all 33 view arguments in the declared order. Many of them share
   * TextView or LinearLayout types, so a shift of one position still compiles but stores the wrong
   * view.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FrameLayout frameLayout, LinearLayout frameLayout1,
      ImageView imageView, IncludeSimpleTitleBinding titleBinding, TextView label1,
      TextView label2, TextView label3, TextView label4, TextView label5,
      TextView label6, TextView label7, LinearLayout layout1, LinearLayout layout2,
      LinearLayout layout3, LinearLayout layout4, LinearLayout layout5,
      LinearLayout layout6, LinearLayout layout7, TextView signText1, TextView signText2,
      TextView signText3, TextView signText4, TextView signText5, TextView signText6,
      TextView signText7, TextView signText8, TextView signText9, TextView signText10,
      RelativeLayout pointsLayout, LinearLayoutCompat compatLayout, LinearLayout layout8,
      TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.adContainer = frameLayout;
    this.adDefaultView = imageView;
    this.titleBinding = titleBinding;
    this.signText1 = signText1;
    this.signText2 = signText2;
    this.signText3 = signText3;
    this.signText4 = signText4;
    this.signText5 = signText5;
    this.signText6 = signText6;
    this.signText7 = signText7;
    this.tvSignIn = signText8;
    this.signText9 = signText9;
    this.signText10 = signText10;
    this.pointsLayout = pointsLayout;
    this.pointsText = pointsText;
  }
}
