/*
 * Abstract binding that exposes the sixteen views of one exchangeable-task item as public final
 * fields: two ImageViews, one LinearLayout and thirteen TextViews, changeBtn among them. It
 * declares no layout variables, so the binding itself never writes text or images into these
 * views.
 */
package com.galvolia.task.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One task that can be exchanged.
 */
public abstract class ItemTaskListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView condition;

    @NonNull
    public final TextView period;

    @NonNull
    public final TextView holdCount;

    @NonNull
    public final TextView maxCount;

    @NonNull
    public final TextView hashrate;

    @NonNull
    public final TextView dayCount;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView taskCycle;

    @NonNull
    public final TextView hashrateCycle;

    /**
     * The sole LinearLayout field, and the first constructor argument.
     */
    @NonNull
    public final LinearLayout activityLayout;

    @NonNull
    public final TextView taskActivity;

    @NonNull
    public final TextView conchCount;

    @NonNull
    public final TextView unit;

    /**
     * Declared as a TextView, though named as a button.
     */
    @NonNull
    public final TextView changeBtn;

    /**
     * Arguments come in alphabetical order of field name, from activityLayout to unit, not display
     * order; with thirteen TextViews, a swapped pair still compiles and shows values in the wrong
     * place, so the subclass's casts must follow this exact order.
     */
    protected ItemTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityLayout
        , TextView changeBtn
        , TextView conchCount
        , ImageView condition
        , TextView count
        , TextView dayCount
        , TextView hashrate
        , TextView hashrateCycle
        , TextView holdCount
        , ImageView image
        , TextView maxCount
        , TextView name
        , TextView period
        , TextView taskActivity
        , TextView taskCycle
        , TextView unit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLayout = activityLayout;
        this.changeBtn = changeBtn;
        this.conchCount = conchCount;
        this.condition = condition;
        this.count = count;
        this.dayCount = dayCount;
        this.hashrate = hashrate;
        this.hashrateCycle = hashrateCycle;
        this.holdCount = holdCount;
        this.image = image;
        this.maxCount = maxCount;
        this.name = name;
        this.period = period;
        this.taskActivity = taskActivity;
        this.taskCycle = taskCycle;
        this.unit = unit;
    }
}
