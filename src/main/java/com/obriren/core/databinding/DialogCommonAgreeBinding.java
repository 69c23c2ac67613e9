/*
 * Offers final references to the seven views of the agree dialog, assigned once in the protected
 * constructor and never replaced. The constructor lists the views alphabetically, from agreeIcon
 * to titleText. A subclass must therefore pass them in that order rather than in field order.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog with title, content, an agree check with a link text, and two buttons.
 */
public abstract class DialogCommonAgreeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    /**
     * DialogCommonAgreeBindingImpl fills this from bindings slot 3, while agreeIcon comes from
     * slot 4.
     */
    @NonNull
    public final LinearLayout agreeLayout;

    @NonNull
    public final ImageView agreeIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    protected DialogCommonAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView agreeIcon
        , LinearLayout agreeLayout
        , TextView contentText
        , TextView leftButton
        , TextView rightButton
        , TextView subtitleText
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeIcon = agreeIcon;
        this.agreeLayout = agreeLayout;
        this.contentText = contentText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
