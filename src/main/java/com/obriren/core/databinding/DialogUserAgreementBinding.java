/*
 * Holds the agreement dialog's content text and its two buttons as final fields. The constructor
 * sets each one once from views that the subclass supplies.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * User agreement and privacy policy dialog with agree and disagree buttons.
 */
public abstract class DialogUserAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnDisagree;

    /**
     * The parameters arrive as agree, disagree, content, which differs from the field order.
     * Subclasses must pass them in this order.
     */
    protected DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAgree
        , TextView btnDisagree
        , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.tvContent = tvContent;
    }
}
