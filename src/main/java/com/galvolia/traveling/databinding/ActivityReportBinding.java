/*
 * Declares the views of a report screen with a text input, a list, a counter text, a submit button
 * and the shared title include; a concrete subclass maps them from the inflated layout, and no
 * bindable variable is declared.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    @NonNull
    public final TextView tvNum;

    /**
     * Parameter names differ from the fields they fill: commitBtn fills btnSubmit, etText fills
     * etContent and mRecycler fills recyclerView, so callers must follow the parameter order.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView commitBtn, AppCompatEditText etText, RecyclerView mRecycler,
                                    IncludeSimpleTitleBinding includeTitle, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = commitBtn;
        this.etContent = etText;
        this.recyclerView = mRecycler;
        this.includeTitle = includeTitle;
        this.tvNum = tvNum;
    }


}
