/*
 * Declares typed references to the my-order screen's views. A subclass maps the layout and passes
 * each view into the protected constructor. That constructor forwards the component, the root and
 * the observed-field count to ViewDataBinding, then assigns the tab layouts, texts, tag images,
 * pager and included title to public final fields.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {

    /**
     * The parameter order is a contract with the subclass, which casts its mapped slots in exactly
     * this sequence.
     */
    protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView endCount
        , android.widget.ImageView itemTag0Image
        , android.widget.ImageView itemTag1Image
        , android.widget.ImageView itemTag2Image
        , android.widget.TextView itemText0
        , android.widget.TextView itemText1
        , android.widget.TextView itemText2
        , com.obriren.core.ui.custom.CustomViewPager viewPager
        , android.widget.RelativeLayout tabItem0Layout
        , android.widget.RelativeLayout tabItem1Layout
        , android.widget.RelativeLayout tabItem2Layout
        , com.obriren.core.databinding.IncludeSimpleTitleBinding includedTitle
        , android.widget.TextView usefulCount
    ) {
        // Must come first. The base class keeps the root and sizes its table of field observers by
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTag0Image = itemTag0Image;
        this.itemTag1Image = itemTag1Image;
        this.itemTag2Image = itemTag2Image;
        this.itemText0 = itemText0;
        this.itemText1 = itemText1;
        this.itemText2 = itemText2;
        this.viewPager = viewPager;
        this.tabItem0Layout = tabItem0Layout;
        this.tabItem1Layout = tabItem1Layout;
        this.tabItem2Layout = tabItem2Layout;
        this.includedTitle = includedTitle;
    }

    /**
     * Each of the three tabs has a tag image, a text view and a RelativeLayout container, and all
     * share the index 0, 1 or 2.
     */
    @NonNull
    public final android.widget.ImageView itemTag0Image;
    @NonNull
    public final android.widget.ImageView itemTag1Image;
    @NonNull
    public final android.widget.ImageView itemTag2Image;
    @NonNull
    public final android.widget.TextView itemText0;
    @NonNull
    public final android.widget.TextView itemText1;
    @NonNull
    public final android.widget.TextView itemText2;
    @NonNull
    public final com.obriren.core.ui.custom.CustomViewPager viewPager;
    @NonNull
    public final android.widget.RelativeLayout tabItem0Layout;
    @NonNull
    public final android.widget.RelativeLayout tabItem1Layout;
    @NonNull
    public final android.widget.RelativeLayout tabItem2Layout;
    /**
     * Holds the included title's binding object, not a view, so callers reach the title's views
     * through it.
     */
    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding includedTitle;
}
