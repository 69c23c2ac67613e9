/*
 * Holds typed references to the red envelope layout's views, so callers reach them as fields
 * instead of looking them up. The fields are final and are set once by the protected constructor,
 * which a subclass calls with views it has already found.
 */
package com.galvolia.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Red envelope screen: the envelope animations, the open area, the prize and the close timer.
 */
public abstract class ActivityRedEnvelopDialogBinding extends ViewDataBinding {
    @NonNull
    public final SVGAImageView animationView;

    @NonNull
    public final SVGAImageView showAnimationView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView openView;

    @NonNull
    public final LinearLayout prizeLayout;

    @NonNull
    public final ImageView prizeIcon;

    @NonNull
    public final TextView prizeNumTv;

    @NonNull
    public final TextView timerTv;

    /**
     * The view parameters come in alphabetical order, not field order. A subclass must pass each
     * view in its position, and a swapped pair of the same type, such as animationView and
     * showAnimationView, would still compile but bind the wrong view.
     */
    protected ActivityRedEnvelopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SVGAImageView animationView
        , LottieAnimationView lottieView
        , TextView openView
        , ImageView prizeIcon
        , LinearLayout prizeLayout
        , TextView prizeNumTv
        , SVGAImageView showAnimationView
        , TextView timerTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.lottieView = lottieView;
        this.openView = openView;
        this.prizeIcon = prizeIcon;
        this.prizeLayout = prizeLayout;
        this.prizeNumTv = prizeNumTv;
        this.showAnimationView = showAnimationView;
        this.timerTv = timerTv;
    }
}
