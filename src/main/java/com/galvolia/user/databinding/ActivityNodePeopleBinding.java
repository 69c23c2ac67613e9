/*
 * Holds public references to two icons, a FrameLayout, a LinearLayout, a RecyclerView and two
 * separate included simple-title bindings for one layout. A subclass constructor supplies each
 * view and the local field count, which is forwarded to ViewDataBinding before the seven final
 * fields are assigned.
 */
package com.galvolia.user.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNodePeopleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView giftPackageIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView proxyIncomeIcon;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * firstTitleBinding and secondTitleBinding are distinct instances of the same included layout,
     * each observed as its own local field by the subclass.
     */
    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding firstTitleBinding;
    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding secondTitleBinding;

    protected ActivityNodePeopleBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView giftPackageIcon, androidx.appcompat.widget.AppCompatImageView proxyIncomeIcon, android.widget.FrameLayout containerLayout
        , android.widget.LinearLayout actionLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.obriren.core.databinding.IncludeSimpleTitleBinding firstTitleBinding
        , com.obriren.core.databinding.IncludeSimpleTitleBinding secondTitleBinding
    ) {
        // super must run first; the fields are final and set exactly once after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftPackageIcon = giftPackageIcon;
        this.proxyIncomeIcon = proxyIncomeIcon;
        this.containerLayout = containerLayout;
        this.actionLayout = actionLayout;
        this.recyclerView = recyclerView;
        this.firstTitleBinding = firstTitleBinding;
        this.secondTitleBinding = secondTitleBinding;
    }

}
