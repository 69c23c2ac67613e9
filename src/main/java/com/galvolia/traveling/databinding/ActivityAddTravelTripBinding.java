/*
 * Declares the view references of the add-travel-trip screen, which the generated implementation
 * fills from its mapped bindings array through the protected constructor. It holds no bindable
 * variables. It keeps only final handles to three text inputs with their counters, a list, a
 * delete button and an included title binding.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeYellowBtnTitleBinding;

public abstract class ActivityAddTravelTripBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView delBtn;
    @NonNull
    public final android.widget.EditText et1;
    @NonNull
    public final android.widget.EditText et2;
    @NonNull
    public final android.widget.EditText et3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final IncludeYellowBtnTitleBinding titleBar;
    @NonNull
    public final android.widget.TextView tvNum4;
    @NonNull
    public final android.widget.TextView tvNum50;
    @NonNull
    public final android.widget.TextView tvNum500;

    /**
     * Parameter order is the contract with the implementation's super call; swapping two
     * parameters of the same type, such as et1 and et2, would still compile but bind the wrong
     * views.
     */
    protected ActivityAddTravelTripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView delBtn
        , android.widget.EditText et1
        , android.widget.EditText et2
        , android.widget.EditText et3
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.obriren.core.databinding.IncludeYellowBtnTitleBinding includedYellowBtn
        , android.widget.TextView tvNum4
        , android.widget.TextView tvNum50
        , android.widget.TextView tvNum500
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delBtn = delBtn;
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.recycler = recycler;
        // The included title arrives as includedYellowBtn and is exposed as titleBar.
        this.titleBar = includedYellowBtn;
        this.tvNum4 = tvNum4;
        this.tvNum50 = tvNum50;
        this.tvNum500 = tvNum500;
    }
}
