/*
 * Abstract binding for an area picker dialog holding five final views: an ImageView, three
 * TextViews named first, second and third, and a RecyclerView. The constructor only stores them
 * after the base call.
 */
package com.obriren.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Area picker: province, city and district tabs over the list of choices.
 */
public abstract class DialogSelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameters follow alphabetical order by name, which differs from field order, so the
     * subclass must pass firstTextView, imageView, recyclerView, secondTextView and thirdTextView
     * in that sequence.
     */
    protected DialogSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView
        , ImageView imageView
        , RecyclerView recyclerView
        , TextView secondTextView
        , TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
