/*
 * Abstract binding for a task card with six final TextViews for output, hashrate, period, activity
 * and holding figures, plus a bindable TaskMode that supplies their text. The subclass fills the
 * views in its constructor and implements setTaskMode. getTaskMode returns whatever value was last
 * stored.
 */
package com.obriren.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obriren.ui.mode.TaskMode;

/**
 * Task card shown with a travel option, bound to a TaskMode.
 */
public abstract class IncludeTravelTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTotalOutput;

    @NonNull
    public final TextView tvDailyOutput;

    @NonNull
    public final TextView tvHashrate;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvMostHold;

    /**
     * Bindable and protected so the subclass can store it in setTaskMode; it stays null until that
     * setter runs.
     */
    @Bindable
    protected TaskMode mTaskMode;

    /**
     * The parameters follow alphabetical order by name, not field order, and the subclass must
     * match that order.
     */
    protected IncludeTravelTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvActive
        , TextView tvDailyOutput
        , TextView tvHashrate
        , TextView tvMostHold
        , TextView tvPeriod
        , TextView tvTotalOutput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActive = tvActive;
        this.tvDailyOutput = tvDailyOutput;
        this.tvHashrate = tvHashrate;
        this.tvMostHold = tvMostHold;
        this.tvPeriod = tvPeriod;
        this.tvTotalOutput = tvTotalOutput;
    }

    public abstract void setTaskMode(@Nullable TaskMode taskMode);

    @Nullable
    public TaskMode getTaskMode() {
        return mTaskMode;
    }
}
