/*
 * Holds final references to the views of the my-collection screen: two image views, a title and a
 * subtitle text view, a custom view pager, two side layouts and an included title binding. The
 * protected constructor receives the inflated views in a fixed parameter order and copies some of
 * them into these fields.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final com.obriren.core.ui.custom.CustomViewPager viewPager;
    @NonNull
    public final android.widget.RelativeLayout leftLayout;
    @NonNull
    public final android.widget.RelativeLayout rightLayout;
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;

    /**
     * Parameter order must match the generated implementation's super call; the view types repeat,
     * so a swap would still compile.
     */
    protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivRight
        , android.widget.ImageView ivTittleLeft
        , android.widget.TextView tvLeft
        , android.widget.TextView tvLeftSubtitle
        , android.widget.TextView tvRight
        , android.widget.TextView tvRightSubtitle
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
        , com.obriren.core.ui.custom.CustomViewPager viewPager
        , android.widget.RelativeLayout leftLayout
        , android.widget.RelativeLayout rightLayout
        , android.widget.RelativeLayout rlRightTittle
        , com.obriren.core.databinding.IncludeSimpleTitleBinding includedSimpleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        // tvTitle takes the tvLeft argument and tvSubtitle takes the tvRight argument, so code
        // that reads these fields gets those two views.
        this.tvTitle = tvLeft;
        this.tvSubtitle = tvRight;
        this.viewPager = viewPager;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.includeTitle = includedSimpleTitle;
    }
}
