/*
 * Holds the RecyclerView and the outside view of a selection popup layout as final public fields,
 * assigned once in the constructor from views that the implementation class finds in the inflated
 * layout.
 */
package com.obriren.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View outsideView;

    protected PopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, View outside, LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.outsideView = outside;
    }
}
