/*
 * Abstract view holder for a travel item. It exposes a cover image, a badge image, a tag list and
 * five text views as public fields for callers to fill directly, since it declares no bindable
 * variables.
 */
package com.galvolia.travel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomePageTravelBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView coverImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    /**
     * Nine views arrive, and the price container is the one not stored as a field.
     */
    protected ItemHomePageTravelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView coverImage
        , AppCompatImageView badgeImage
        , LinearLayoutCompat llPrice
        , RecyclerView tagList
        , TextView titleText
        , AppCompatTextView priceText
        , TextView subtitleText
        , TextView countText
        , TextView timeText
    ) {
        // The local field count is forwarded to the base binding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.tagList = tagList;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.timeText = timeText;
    }
}
