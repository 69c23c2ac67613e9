/*
 * Holds the view handles for a screen built around a VideoCameraView. The other handles are two
 * action images, an action text, record, submit and retry buttons, a SeekBar, a tip panel with its
 * text, and an included title. The constructor receives its arguments under other names and
 * assigns each to a field once. A subclass must therefore pass the views in exactly this parameter
 * order.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.ui.video.widget.VideoCameraView;

public abstract class ActivityUpFaceVerify2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView action1Image;
    @NonNull
    public final ImageView action2Image;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView recordButton;
    @NonNull
    public final VideoCameraView cameraView;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final android.widget.RelativeLayout recordingTipLayout;
    @NonNull
    public final TextView recordingTipText;
    @NonNull
    public final TextView retryButton;
    @NonNull
    public final SeekBar zoomSeekBar;
    @NonNull
    public final IncludeSimpleTitleBinding title;
    protected ActivityUpFaceVerify2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView action1Image
        , ImageView action2Image
        , TextView actionText
        , TextView beginButton
        , VideoCameraView camera
        , TextView commitButton
        , android.widget.RelativeLayout noticeLayout
        , TextView noticeText1
        , TextView reVideoButton
        , SeekBar seekBar
        , IncludeSimpleTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action1Image = action1Image;
        this.action2Image = action2Image;
        this.actionText = actionText;
        // Parameter and field names differ. beginButton becomes recordButton, camera becomes
        // cameraView, commitButton becomes submitButton, noticeLayout and noticeText1 become the
        // recording tip fields, reVideoButton becomes retryButton, and seekBar becomes
        // zoomSeekBar.
        this.recordButton = beginButton;
        this.cameraView = camera;
        this.submitButton = commitButton;
        this.recordingTipLayout = noticeLayout;
        this.recordingTipText = noticeText1;
        this.retryButton = reVideoButton;
        this.zoomSeekBar = seekBar;
        this.title = title;
    }
}
