/*
 * Typed references to a three-step progress layout, an image and a state label per step, filled in
 * by the implementing class through the constructor.
 */
package com.obriren.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Three-step progress: an icon and a state label per step.
 */
public abstract class CustomMyProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageTag1;

    @NonNull
    public final TextView state1;

    @NonNull
    public final ImageView imageTag2;

    @NonNull
    public final TextView state2;

    @NonNull
    public final ImageView imageTag3;

    @NonNull
    public final TextView state3;

    /**
     * The parameters come images first, then texts, unlike the field order, so a subclass has to
     * pass the views in exactly this order.
     */
    protected CustomMyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageTag1
        , ImageView imageTag2
        , ImageView imageTag3
        , TextView state1
        , TextView state2
        , TextView state3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTag1 = imageTag1;
        this.imageTag2 = imageTag2;
        this.imageTag3 = imageTag3;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }
}
