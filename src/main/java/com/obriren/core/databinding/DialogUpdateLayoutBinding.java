/*
 * Holds final references to the title, the change-log text, the progress bar, and the update and
 * cancel buttons, each assigned once by the protected constructor. The constructor parameters run
 * alphabetically from btnCancel to tvTitle, which differs from the field order, so a subclass must
 * pass views in that parameter order. The fields are non-null and never reassigned.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * New version dialog: title, change log, update button and download progress.
 */
public abstract class DialogUpdateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final TextView btnCancel;

    protected DialogUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnUpdate
        , ProgressBar progressBar
        , TextView tvContent
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
