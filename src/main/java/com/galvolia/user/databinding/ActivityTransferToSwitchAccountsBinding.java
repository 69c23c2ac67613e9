/*
 * Declares the view handles and the PocketInfoMode variable for the switch-accounts transfer
 * screen. A concrete subclass passes in views it has already found and implements setPocketInfo.
 * Each handle is final and set once in the constructor, so one binding instance stays tied to one
 * inflated view tree.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.PocketInfoMode;
import com.obriren.core.databinding.IncludeRightImgTitleBinding;

public abstract class ActivityTransferToSwitchAccountsBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView actionAllButton;
    @NonNull
    public final TextView actionCommitButton;
    @NonNull
    public final android.widget.EditText amountInput;
    @NonNull
    public final TextView availableAmount;
    @NonNull
    public final IncludeRightImgTitleBinding includedTitle;
    @NonNull
    public final TextView totalNumber;
    @NonNull
    public final TextView transferNumber;
    @Bindable
    protected PocketInfoMode mPocketInfo;
    /**
     * Arguments arrive in a fixed order that a subclass's casts must match, and _localFieldCount
     * is forwarded to ViewDataBinding.
     */
    protected ActivityTransferToSwitchAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountLabel
        , TextView actionAllButton
        , TextView actionCommitButton
        , android.widget.EditText amountInput
        , TextView availableAmount
        , androidx.core.widget.NestedScrollView scrollView
        , IncludeRightImgTitleBinding includedTitle
        , TextView totalNumber
        , TextView transferNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLabel = amountLabel;
        this.actionAllButton = actionAllButton;
        this.actionCommitButton = actionCommitButton;
        this.amountInput = amountInput;
        this.availableAmount = availableAmount;
        this.includedTitle = includedTitle;
        this.totalNumber = totalNumber;
        this.transferNumber = transferNumber;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setPocketInfo(@Nullable PocketInfoMode pocketInfo);
}
