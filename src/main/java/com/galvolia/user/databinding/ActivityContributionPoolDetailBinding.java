/*
 * Holds typed references to the views of one layout: two RelativeLayouts, two ImageViews, two
 * TextViews, a CustomViewPager and a nested binding for an included title layout. The Impl
 * subclass supplies them through the protected constructor, and nothing reassigns them afterwards.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

public abstract class ActivityContributionPoolDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout incomeLayout;

    @NonNull
    public final RelativeLayout outlayLayout;

    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    @NonNull
    public final ImageView incomeIcon;

    @NonNull
    public final ImageView outlayIcon;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final TextView incomeText;

    @NonNull
    public final TextView outlayText;

    /**
     * Every parameter is copied into the field of the same name, so the subclass call must list
     * array elements in exactly this order; titleInclude is a binding object, not a View, and its
     * own views are reached through it.
     */
    protected ActivityContributionPoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    RelativeLayout incomeLayout, RelativeLayout outlayLayout, IncludeSimpleTitleBinding titleInclude, ImageView incomeIcon, ImageView outlayIcon, CustomViewPager viewPager, TextView incomeText, TextView outlayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeLayout = incomeLayout;
        this.outlayLayout = outlayLayout;
        this.titleInclude = titleInclude;
        this.incomeIcon = incomeIcon;
        this.outlayIcon = outlayIcon;
        this.viewPager = viewPager;
        this.incomeText = incomeText;
        this.outlayText = outlayText;
    }
}
