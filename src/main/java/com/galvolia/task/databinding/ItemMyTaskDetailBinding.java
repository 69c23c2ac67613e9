/*
 * Abstract binding that exposes one check-in item's views, a type image, its label, a time and a
 * result, as public final fields, with no layout variables.
 */
package com.galvolia.task.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One check-in day of a task.
 */
public abstract class ItemMyTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView typeTag;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView result;

    /**
     * Arguments come in alphabetical order, result first and typeText last; three are TextViews,
     * so a swap still compiles.
     */
    protected ItemMyTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView result
        , TextView time
        , ImageView typeTag
        , TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.result = result;
        this.time = time;
        this.typeTag = typeTag;
        this.typeText = typeText;
    }
}
