/*
 * Holds final, typed references to the ten views of the common message dialog, so callers can
 * reach them without looking them up by id. A subclass finds each view in the inflated tree and
 * passes all ten to the single protected constructor. The constructor stores them once, and
 * nothing here changes them afterwards.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The common message dialog: icon, title, content, input, extra note and one or two buttons.
 */
public abstract class DialogCommitBaseBinding extends ViewDataBinding {
    /**
     * The layout's root. DialogCommitBaseBindingImpl passes bindings[0] here, so this is the whole
     * dialog view rather than one child.
     */
    @NonNull
    public final FrameLayout outsideView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView singleButton;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    /**
     * Parameters come in alphabetical order, not field order, so a caller must match them by name.
     * The observed local field count goes straight on to ViewDataBinding.
     */
    protected DialogCommitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonLayout
        , TextView contentText
        , TextView extraText
        , ImageView iconImage
        , EditText inputEdit
        , TextView leftButton
        , FrameLayout outsideView
        , TextView rightButton
        , TextView singleButton
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.contentText = contentText;
        this.extraText = extraText;
        this.iconImage = iconImage;
        this.inputEdit = inputEdit;
        this.leftButton = leftButton;
        this.outsideView = outsideView;
        this.rightButton = rightButton;
        this.singleButton = singleButton;
        this.titleText = titleText;
    }
}
