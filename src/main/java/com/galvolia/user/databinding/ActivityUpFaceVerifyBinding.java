/*
 * Holds direct references to the views of a face-verification screen. These are two action images,
 * action and notice texts, begin, re-record and commit buttons, a camera area, a seek bar, and the
 * nested title binding. The concrete subclass finds each view once and passes it through the
 * constructor, after which callers reach the widgets through these final fields without looking
 * views up again.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityUpFaceVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action1Image;

  @NonNull
  public final ImageView action2Image;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView beginButton;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView reVideoButton;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Binding object for the included title bar, with its own views and pending-binding state,
   * rather than a plain View.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  /**
   * Receives every view already resolved and cast by the subclass; views are passed by position,
   * so this parameter order must match the subclass's super call exactly.
   */
  protected ActivityUpFaceVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action1Image, ImageView action2Image, TextView actionText, TextView beginButton,
      ConstraintLayout cameraLayout, TextView commitButton, RelativeLayout noticeLayout,
      TextView noticeText, TextView reVideoButton, SeekBar seekBar,
      IncludeSimpleTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action1Image = action1Image;
    this.action2Image = action2Image;
    this.actionText = actionText;
    this.beginButton = beginButton;
    this.cameraLayout = cameraLayout;
    this.commitButton = commitButton;
    this.noticeLayout = noticeLayout;
    this.noticeText = noticeText;
    this.reVideoButton = reVideoButton;
    this.seekBar = seekBar;
    this.titleInclude = titleInclude;
  }
}
