/*
 * Exposes the five views of a title bar with a right-side image through twenty-three final fields.
 * Each field is one name for one of those five views. The constructor takes the five views, stores
 * them under their main names and then copies each into its alias fields, so every alias is the
 * same object as its main field.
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
 * Title bar with an image on the right. Each view has one id; callers name it in several ways.
 */
public abstract class IncludeRightImgTitleBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout titleBar;

    /**
     * rlTitle and titleLayout below refer to the same RelativeLayout as titleBar.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final LinearLayout backLayout;

    /**
     * The six names from backButton through backAction all refer to backLayout.
     */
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

    /**
     * backImage, ivBack, titleBackIcon and titleBack all refer to backIcon.
     */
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
    public final ImageView ivMore;

    /**
     * rightImage, rightButton and rightBtn all refer to ivMore.
     */
    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ImageView rightButton;

    @NonNull
    public final ImageView rightBtn;

    /**
     * Because the names share objects, a click listener set through llBack replaces one set
     * through backButton, since a View keeps a single OnClickListener.
     */
    protected IncludeRightImgTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , LinearLayout backLayout
        , ImageView ivMore
        , RelativeLayout titleBar
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The aliases are filled from the parameters, so a null argument leaves every name for
        // that view null.
        this.backIcon = backIcon;
        this.backLayout = backLayout;
        this.ivMore = ivMore;
        this.titleBar = titleBar;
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
        this.rightImage = ivMore;
        this.rightButton = ivMore;
        this.rightBtn = ivMore;
        this.rlTitle = titleBar;
        this.titleLayout = titleBar;
        this.titleView = titleText;
        this.tvTitle = titleText;
        this.titleName = titleText;
    }
}
