/*
 * Concrete task-card binding that copies one TaskMode's image resource and seven strings into
 * eight of its nine mapped views. Because the id table is null, mapBindings finds all nine slots
 * by their layout tags, and the constructor clears each tag. Two dirty bits drive rebinding:
 * setTaskMode sets 0x1L and invalidateAll sets 0x2L. executeBindings takes and zeroes both under
 * the lock. If either bit was set, it reads every getter and writes every view, so any change
 * repeats the full write.
 */
package com.obriren.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obriren.ui.BR;
import com.obriren.ui.mode.TaskMode;

public class IncludeTravelTaskBindingImpl extends IncludeTravelTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeTravelTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 9 covers slots 0 to 8: the root, the image, the task name and the six public
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IncludeTravelTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 4, 5, 8, 6 and 3 feed tvActive, tvDailyOutput, tvHashrate, tvMostHold, tvPeriod
        // and tvTotalOutput, in the base class's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Every mapped view's tag is cleared, public fields included, so none keeps the tag it was
        // found by.
        this.tvTotalOutput.setTag(null);
        this.tvDailyOutput.setTag(null);
        this.tvHashrate.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvActive.setTag(null);
        this.tvMostHold.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L rather than OR-ing it drops a pending 0x1L, but executeBindings
                // tests the mask 0x3L, so every view is still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.taskMode is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.taskMode == variableId) {
            setTaskMode((TaskMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskMode(@Nullable TaskMode TaskMode) {
        // The field is stored before the flag is raised, so a rebind triggered by the flag reads
        // the new value.
        this.mTaskMode = TaskMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the taskMode property are told after the flag is set; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.taskMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTaskMode is read once, after the flags are cleared; a setTaskMode call after this point
        // raises 0x1L again and gets its own pass.
        TaskMode taskMode = mTaskMode;
        int taskModeImgRes = 0;
        java.lang.String taskModeTaskName = null;
        java.lang.String taskModeTotalOutput = null;
        java.lang.String taskModeDailyOutput = null;
        java.lang.String taskModeHashrate = null;
        java.lang.String taskModePeriod = null;
        java.lang.String taskModeActive = null;
        java.lang.String taskModeMostHold = null;

        // Example: on a new binding invalidateAll leaves 0x2L, and setTaskMode then makes it 0x3L;
        // either bit passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
                // With taskMode null the getters are skipped, and the defaults 0 and null are
                // written to all eight views below.
                if (taskMode != null) {
                    // read taskMode.imgRes
                    taskModeImgRes = taskMode.getImgRes();
                    // read taskMode.taskName
                    taskModeTaskName = taskMode.getTaskName();
                    // read taskMode.totalOutput
                    taskModeTotalOutput = taskMode.getTotalOutput();
                    // read taskMode.dailyOutput
                    taskModeDailyOutput = taskMode.getDailyOutput();
                    // read taskMode.hashrate
                    taskModeHashrate = taskMode.getHashrate();
                    // read taskMode.period
                    taskModePeriod = taskMode.getPeriod();
                    // read taskMode.active
                    taskModeActive = taskMode.getActive();
                    // read taskMode.mostHold
                    taskModeMostHold = taskMode.getMostHold();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The static helper on TaskMode receives the image view and the resource value, and it
            // is called even when that value is the default 0.
            TaskMode.setSrc(this.mboundView1, taskModeImgRes);
            // Slot 2's TextView has no public field and gets the task name here.
            TextViewBindingAdapter.setText(this.mboundView2, taskModeTaskName);
            TextViewBindingAdapter.setText(this.tvTotalOutput, taskModeTotalOutput);
            TextViewBindingAdapter.setText(this.tvDailyOutput, taskModeDailyOutput);
            TextViewBindingAdapter.setText(this.tvHashrate, taskModeHashrate);
            TextViewBindingAdapter.setText(this.tvPeriod, taskModePeriod);
            TextViewBindingAdapter.setText(this.tvActive, taskModeActive);
            TextViewBindingAdapter.setText(this.tvMostHold, taskModeMostHold);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskMode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
