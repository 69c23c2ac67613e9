/*
 * Abstract view holder for a header layout. It exposes a banner, a scroll indicator, three images,
 * a notice container and three recycler lists as public fields for callers to configure. It
 * declares no bindable variables, so the subclass has nothing to push into these views.
 */
package com.galvolia.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.obriren.core.ui.custom.recyclerview.RecyclerViewIndicator;
import com.stx.xhb.androidx.XBanner;

public abstract class ItemHeaderHomePageBinding extends ViewDataBinding {

    @NonNull
    public final XBanner banner;

    @NonNull
    public final RecyclerViewIndicator horizontalIndicator;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivHotTravel;

    @NonNull
    public final AppCompatImageView ivPlanTravel;

    @NonNull
    public final LinearLayoutCompat moreNoticeLayout;

    @NonNull
    public final RecyclerView rvFunctionList;

    @NonNull
    public final RecyclerView rvHotTravel;

    @NonNull
    public final RecyclerView rvPlanTravel;

    /**
     * Thirteen views come in, in the order the subclass passes them, and nine are stored. The
     * second background image, the notes image, the notice text and the shadow container are not
     * kept as fields.
     */
    protected ItemHeaderHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XBanner banner
        , RecyclerViewIndicator horizontalIndicator
        , AppCompatImageView ivBg
        , AppCompatImageView ivBg0
        , AppCompatImageView ivHotTravel
        , AppCompatImageView ivPlanTravel
        , AppCompatImageView ivTravelNotes
        , LinearLayoutCompat moreNoticeLayout
        , AppCompatTextView noticeText
        , RecyclerView rvFunctionList
        , RecyclerView rvHotTravel
        , RecyclerView rvPlanTravel
        , ShadowLayout slBanner
    ) {
        // The local field count is passed through unchanged; the subclass gives 0, so no fields
        // are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.horizontalIndicator = horizontalIndicator;
        this.ivBg = ivBg;
        this.ivHotTravel = ivHotTravel;
        this.ivPlanTravel = ivPlanTravel;
        this.moreNoticeLayout = moreNoticeLayout;
        this.rvFunctionList = rvFunctionList;
        this.rvHotTravel = rvHotTravel;
        this.rvPlanTravel = rvPlanTravel;
    }
}
