/*
 * Holds typed references to two RelativeLayouts, two ImageViews, two TextViews, a CustomViewPager
 * and the binding of an included title layout, all set once by the Impl subclass and final
 * thereafter.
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

public abstract class ActivityCrystalDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tabIcon1;

    @NonNull
    public final ImageView tabIcon2;

    @NonNull
    public final TextView itemText1;

    @NonNull
    public final TextView itemText2;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final RelativeLayout tabLayout1;

    @NonNull
    public final RelativeLayout tabLayout2;

    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    /**
     * Parameter names differ from field names: itemTag1 and itemTag2 are stored as tabIcon1 and
     * tabIcon2, and titleInclude1 as titleInclude, matching the itemTag ids in the Impl's table.
     * The subclass passes ten arguments positionally and must keep this order.
     */
    protected ActivityCrystalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView linearLayout13, ImageView itemTag1,
                                           ImageView itemTag2,
                                           TextView itemText1,
                                           TextView itemText2,
                                           CustomViewPager viewPager,
                                           RelativeLayout tabLayout1,
                                           RelativeLayout tabLayout2,
                                           IncludeSimpleTitleBinding titleInclude1,
                                           TextView usefulCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIcon1 = itemTag1;
        this.tabIcon2 = itemTag2;
        this.itemText1 = itemText1;
        this.itemText2 = itemText2;
        this.viewPager = viewPager;
        this.tabLayout1 = tabLayout1;
        this.tabLayout2 = tabLayout2;
        this.titleInclude = titleInclude1;
    }
}
