/*
 * Holds typed references to the views of one inflated layout so screen code can reach them
 * directly. The Impl subclass finds the views, passes them positionally to the protected
 * constructor, and the constructor copies the ones it keeps into public final fields that never
 * change afterwards. The layout declares no binding variables, so the class exposes views only.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContributionPoolBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatTextView commitText;

    @NonNull
    public final LinearLayoutCompat poolLayout;

    @NonNull
    public final AppCompatTextView priceTypeText;

    @NonNull
    public final AppCompatTextView withdrawalText;

    /**
     * Argument order must match the subclass's super call, which casts each element of the
     * mapBindings array by index; swapping two parameters of the same type still compiles but puts
     * the wrong view in a field.
     */
    protected ActivityContributionPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RelativeLayout rootLayout,
                                              AppCompatTextView commitText,
                                              LinearLayoutCompat poolLayout,
                                              AppCompatImageView appCompatImageView,
                                              RelativeLayout rootView,
                                              AppCompatTextView priceTypeText,
                                              AppCompatTextView tvShellNumber,
                                              AppCompatTextView withdrawalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.commitText = commitText;
        this.poolLayout = poolLayout;
        this.priceTypeText = tvShellNumber;
        this.withdrawalText = withdrawalText;
    }
}
