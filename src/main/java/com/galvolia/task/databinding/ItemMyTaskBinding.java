/*
 * Abstract binding that exposes the eleven views of one held-task item, two ImageViews and nine
 * TextViews, as public final fields; it declares no layout variables, so the binding itself writes
 * nothing into them.
 */
package com.galvolia.task.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One task the user holds.
 */
public abstract class ItemMyTaskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView hashrate;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView produced;

    @NonNull
    public final TextView periodText;

    @NonNull
    public final TextView loseTimes;

    @NonNull
    public final TextView activeText;

    @NonNull
    public final TextView usefulTime;

    /**
     * A second ImageView apart from image; the two share a type and are easy to swap.
     */
    @NonNull
    public final ImageView iconNext;

    /**
     * Views arrive in alphabetical order of field name, not display order; nine are TextViews, so
     * a swapped argument still compiles and puts text in the wrong place. Example: activeText
     * comes first, endTime second, usefulTime last.
     */
    protected ItemMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activeText
        , TextView endTime
        , TextView hashrate
        , ImageView iconNext
        , ImageView image
        , TextView loseTimes
        , TextView name
        , TextView periodText
        , TextView produced
        , TextView total
        , TextView usefulTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeText = activeText;
        this.endTime = endTime;
        this.hashrate = hashrate;
        this.iconNext = iconNext;
        this.image = image;
        this.loseTimes = loseTimes;
        this.name = name;
        this.periodText = periodText;
        this.produced = produced;
        this.total = total;
        this.usefulTime = usefulTime;
    }
}
