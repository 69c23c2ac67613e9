/*
 * Holds typed references to a title bar's views so callers can reach them without findViewById.
 * The views are a RelativeLayout root, a LinearLayout holding the back control, its ImageView, the
 * title TextView and a right-hand TextView. The subclass finds these five views and hands them to
 * the constructor. The constructor stores each once, then copies it into the alias fields, so
 * every alias of one view is the same object and a change made through any of them shows through
 * all.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Title bar with a yellow button on the right.
 */
public abstract class IncludeYellowBtnTitleBinding extends ViewDataBinding {
    /**
     * The bar's root view; the subclass passes slot 0 of its bindings array here.
     */
    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final LinearLayout backButton;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout titleBackButton;

    @NonNull
    public final LinearLayout actionBack;

    @NonNull
    public final LinearLayout titleBackLayout;

    @NonNull
    public final LinearLayout backAction;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView titleBackIcon;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView rightText;

    protected IncludeYellowBtnTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , LinearLayout backLayout
        , TextView rightText
        , RelativeLayout titleLayout
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.backLayout = backLayout;
        this.rightText = rightText;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        // Callers reach this view under several names; all of them hold the same view.
        this.backImage = backIcon;
        this.ivBack = backIcon;
        this.titleBackIcon = backIcon;
        this.titleBack = backIcon;
        this.backButton = backLayout;
        this.llBack = backLayout;
        this.titleBackButton = backLayout;
        this.actionBack = backLayout;
        this.titleBackLayout = backLayout;
        this.backAction = backLayout;
        this.titleView = titleText;
        this.tvTitle = titleText;
        this.titleName = titleText;
    }
}
