/*
 * Holds public references to two tab actions with their icons and labels, a CustomViewPager, a
 * number text view and an included simple-title binding for one layout. A subclass constructor
 * passes every view plus the local field count; the count goes to ViewDataBinding first, then the
 * final fields are assigned.
 */
package com.galvolia.user.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPocketDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout incomeAction;
    @NonNull
    public final android.widget.RelativeLayout outlayAction;
    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding titleBinding;
    @NonNull
    public final android.widget.ImageView incomeIcon;
    @NonNull
    public final android.widget.ImageView outlayIcon;
    @NonNull
    public final com.obriren.core.ui.custom.CustomViewPager viewPager;
    @NonNull
    public final android.widget.TextView incomeText;
    @NonNull
    public final android.widget.TextView outlayText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pocketNumberText;

    /**
     * Argument order is fixed: the subclass passes views by slot index in exactly this order, so
     * reordering parameters here requires reordering the casts there.
     */
    protected ActivityPocketDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout incomeAction, android.widget.RelativeLayout outlayAction, com.obriren.core.databinding.IncludeSimpleTitleBinding titleBinding
        , androidx.appcompat.widget.AppCompatImageView backgroundImage, android.widget.ImageView incomeIcon, android.widget.ImageView outlayIcon
        , android.widget.LinearLayout tabLayout, com.obriren.core.ui.custom.CustomViewPager viewPager, android.widget.TextView incomeText
        , android.widget.TextView outlayText, androidx.appcompat.widget.AppCompatTextView pocketNumberText
    ) {
        // super must run before the final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeAction = incomeAction;
        this.outlayAction = outlayAction;
        this.titleBinding = titleBinding;
        this.incomeIcon = incomeIcon;
        this.outlayIcon = outlayIcon;
        this.viewPager = viewPager;
        this.incomeText = incomeText;
        this.outlayText = outlayText;
        this.pocketNumberText = pocketNumberText;
    }

}
