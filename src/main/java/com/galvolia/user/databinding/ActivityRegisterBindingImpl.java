/*
 * Connects the registration screen's views to RegisterViewModel. It resolves 51 views from the
 * inflated layout, observes eleven ObservableFields on the view model, and copies their values
 * into the text, images and visibility of those views. An incoming change reaches onFieldChange,
 * which only sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes the bits
 * under the lock and updates just the views whose bits are set. In the other direction, inverse
 * listeners copy edited text back into view-model fields. Replacing the view model or calling
 * invalidateAll sets a bit that every mask contains, so the next pass re-reads and re-registers
 * every field.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.galvolia.user.viewmodel.RegisterViewModel;
import com.obriren.core.binding.viewadapter.view.ViewAdapter;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * No included sub-layouts are mapped, so this stays null and is passed to mapBindings as such.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 20–50 of the bindings array. Slots 0–19 hold the views that the
        // constructor later clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView1, 20);
        sViewsWithIds.put(R.id.emptyView2, 21);
        sViewsWithIds.put(R.id.topLayout, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.inviteCodeText, 24);
        sViewsWithIds.put(R.id.inviteCodeEdit, 25);
        sViewsWithIds.put(R.id.inviteCodeDelete, 26);
        sViewsWithIds.put(R.id.phoneText, 27);
        sViewsWithIds.put(R.id.phoneEdit, 28);
        sViewsWithIds.put(R.id.phoneDelete, 29);
        sViewsWithIds.put(R.id.isPhoneOk, 30);
        sViewsWithIds.put(R.id.sms_code_Text, 31);
        sViewsWithIds.put(R.id.sms_code, 32);
        sViewsWithIds.put(R.id.send, 33);
        sViewsWithIds.put(R.id.smsCodeDelete, 34);
        sViewsWithIds.put(R.id.isCodeOk, 35);
        sViewsWithIds.put(R.id.passwordText, 36);
        sViewsWithIds.put(R.id.passwordEdit, 37);
        sViewsWithIds.put(R.id.passwordDelete, 38);
        sViewsWithIds.put(R.id.nameText, 39);
        sViewsWithIds.put(R.id.idcardNameDelete, 40);
        sViewsWithIds.put(R.id.idcardText, 41);
        sViewsWithIds.put(R.id.idcardCodeDelete, 42);
        sViewsWithIds.put(R.id.zfbNameText, 43);
        sViewsWithIds.put(R.id.alipayNameDelete, 44);
        sViewsWithIds.put(R.id.zfbNumText, 45);
        sViewsWithIds.put(R.id.alipayAmountDelete, 46);
        sViewsWithIds.put(R.id.agreementBtn, 47);
        sViewsWithIds.put(R.id.agreementText, 48);
        sViewsWithIds.put(R.id.privacyText, 49);
        sViewsWithIds.put(R.id.msg, 50);
    }
    /**
     * The root view (slot 0) and the eight row containers are private because only executeBindings
     * touches them. rowLayout5–8 follow registerStep, rowLayout1–2 follow identityStep and
     * rowLayout3–4 follow alipayStep.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The image in slot 1; executeBindings sets its resource from iconImage.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final RelativeLayout rowLayout1;
    @NonNull
    private final RelativeLayout rowLayout2;
    @NonNull
    private final RelativeLayout rowLayout3;
    @NonNull
    private final RelativeLayout rowLayout4;
    @NonNull
    private final RelativeLayout rowLayout5;
    @NonNull
    private final RelativeLayout rowLayout6;
    @NonNull
    private final RelativeLayout rowLayout7;
    @NonNull
    private final RelativeLayout rowLayout8;

    /**
     * Called through the text watcher installed on firstEdit. It reads the current text and stores
     * it in viewModel.firstField, and does nothing when either the model or that field is null.
     * The store fires onFieldChange for slot 10, so the next pass pushes the same text back into
     * firstEdit and secondEdit.
     */
    private InverseBindingListener firstEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String firstFieldGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEdit);
            RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            boolean viewModelFirstFieldIsNotNull = false;
            boolean viewModelNotNull = false;
            viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFirstField = viewModel.firstField;
                viewModelFirstFieldIsNotNull = viewModelFirstField != null;
                if (viewModelFirstFieldIsNotNull) {
                    viewModelFirstField.set(((java.lang.String) firstFieldGet));
                }
            }
        }
    };

    private InverseBindingListener secondEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String firstFieldGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEdit);
            RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            boolean viewModelFirstFieldIsNotNull = false;
            boolean viewModelNotNull = false;
            viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFirstField = viewModel.firstField;
                viewModelFirstFieldIsNotNull = viewModelFirstField != null;
                if (viewModelFirstFieldIsNotNull) {
                    viewModelFirstField.set(((java.lang.String) firstFieldGet));
                }
            }
        }
    };

    /**
     * Applies the same null-guarded copy to thirdEdit, writing into viewModel.thirdField. That
     * field is registered in slot 4, so the write sets bit 0x10 and thirdEdit is then refreshed
     * from it.
     */
    private InverseBindingListener thirdEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String thirdEditGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdEdit);
            RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            boolean viewModelThirdFieldIsNotNull = false;
            boolean viewModelNotNull = false;
            viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelThirdField = viewModel.thirdField;
                viewModelThirdFieldIsNotNull = viewModelThirdField != null;
                if (viewModelThirdFieldIsNotNull) {
                    viewModelThirdField.set(((java.lang.String) thirdEditGet));
                }
            }
        }
    };

    /**
     * Copies fourthEdit's text into viewModel.fourthField, which is registered in slot 6. The
     * write therefore sets bit 0x40, and only fourthEdit is refreshed.
     */
    private InverseBindingListener fourthEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fourthEditGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthEdit);
            RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            boolean viewModelFourthFieldIsNotNull = false;
            boolean viewModelNotNull = false;
            viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFourthField = viewModel.fourthField;
                viewModelFourthFieldIsNotNull = viewModelFourthField != null;
                if (viewModelFourthFieldIsNotNull) {
                    viewModelFourthField.set(((java.lang.String) fourthEditGet));
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 submitText, 0x2 iconImage, 0x4 headerText, 0x8 subtitleText, 0x10 thirdField,
     * 0x20 registerStep, 0x40 fourthField, 0x80 alipayStep, 0x100 topImage, 0x200 identityStep,
     * 0x400 firstField, 0x800
     * view model, 0x1000 full refresh. Starting at -1 sets every bit, so the binding counts as
     * pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 51-slot array, indices 0–50, using
     * sViewsWithIds for the id-mapped views. The private constructor then casts each slot to its
     * field.
     */
    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings ) {
        // The 11 passed up is the number of observable slots and matches ids 0–10 used with
        // updateRegistration. The arguments are positional against the base constructor's
        // parameters, so reordering either side binds the wrong view or fails a cast.
        super(bindingComponent, root, 11
                , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                );
        // All twenty views in slots 0–19 have their tag cleared here, so the markers used to find
        // them are not left on the views.
        this.contentLayout.setTag(null);
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.fourthEdit.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rowLayout1 = (RelativeLayout) bindings[10];
        this.rowLayout1.setTag(null);
        this.rowLayout2 = (RelativeLayout) bindings[12];
        this.rowLayout2.setTag(null);
        this.rowLayout3 = (RelativeLayout) bindings[14];
        this.rowLayout3.setTag(null);
        this.rowLayout4 = (RelativeLayout) bindings[16];
        this.rowLayout4.setTag(null);
        this.rowLayout5 = (RelativeLayout) bindings[6];
        this.rowLayout5.setTag(null);
        this.rowLayout6 = (RelativeLayout) bindings[7];
        this.rowLayout6.setTag(null);
        this.rowLayout7 = (RelativeLayout) bindings[8];
        this.rowLayout7.setTag(null);
        this.rowLayout8 = (RelativeLayout) bindings[9];
        this.rowLayout8.setTag(null);
        this.phoneLabel.setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        // setRootTag stores this binding on the root view so it can later be fetched from that
        // view. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x1000 alone is enough, because every mask tested in
            // executeBindings includes it, so every view is rebound and the text watchers are
            // installed.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due, for example right after setViewModel sets 0x800
            // and before executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised. Any other id returns false, so a caller that sets
        // variables generically can tell the value was ignored. A non-RegisterViewModel object
        // fails the cast below with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvolia.user.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvolia.user.viewmodel.RegisterViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers sees the
        // new model. 0x800 is in every mask, so all eleven fields are re-read and
        // updateRegistration moves each slot's listener from the old model's field to the new
        // one's.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Needed because viewModel is @Bindable in the base class; observers of the binding learn
        // the model itself was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 submitText,
        // 1 iconImage, 2 headerText, 3 subtitleText, 4 thirdField, 5 registerStep, 6 fourthField,
        // 7 alipayStep, 8 topImage, 9 identityStep, 10 firstField. Go by the slot number when
        // matching a handler to its field. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIconChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onPhoneLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFirstFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onFourthFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onFirstFieldChangedAlt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id marks the slot's bit.
        // Every handler below follows the same pattern with its own bit, and returns false for
        // other ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is thirdField, so this marks 0x10, and in the next pass only thirdEdit is refreshed.
     */
    private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFourthField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is firstField. Bit 0x400 drives both firstEdit and secondEdit through the 0x1c00
     * mask.
     */
    private boolean onFirstFieldChangedAlt(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A field that changes while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single model. A setViewModel call during
        // the pass sets 0x800 again and gets its own pass.
        RegisterViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        Integer viewModelIconGet = null;
        String viewModelPhoneLabelGet = null;
        String viewModelSubtitleGet = null;
        String viewModelThirdFieldGet = null;
        Boolean viewModelEnabledGet = null;
        String viewModelFourthFieldGet = null;
        ObservableField<Boolean> viewModelFlag = null;
        Boolean viewModelFlagGet = null;
        Integer viewModelStatusGet = null;
        Boolean viewModelVisibleGet = null;
        boolean viewModelVisibleUnboxed = false;
        String viewModelFirstFieldGet = null;
        boolean labelVisible = false;

        // 0x1fff covers bits 0x1 through 0x1000. Each block below reads a field only when its own
        // bit, 0x800 or 0x1000 is set. updateRegistration runs even when the model is null, which
        // detaches that slot's listener from any earlier field.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // For example, after submitText alone changes only 0x1 is set: 0x1 & 0x1801 is
            // nonzero, so this block runs, while a block tested with 0x1802 gets 0x1 & 0x1802 = 0
            // and is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.submitText;
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<Integer> viewModelIcon = null;
                if (viewModel != null) {
                    viewModelIcon = viewModel.iconImage;
                }
                updateRegistration(1, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> viewModelPhoneLabel = null;
                if (viewModel != null) {
                    viewModelPhoneLabel = viewModel.headerText;
                }
                updateRegistration(2, viewModelPhoneLabel);
                if (viewModelPhoneLabel != null) {
                    viewModelPhoneLabelGet = viewModelPhoneLabel.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitleText;
                }
                updateRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> viewModelThirdField = null;
                if (viewModel != null) {
                    viewModelThirdField = viewModel.thirdField;
                }
                updateRegistration(4, viewModelThirdField);
                if (viewModelThirdField != null) {
                    viewModelThirdFieldGet = viewModelThirdField.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.registerStep;
                }
                updateRegistration(5, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> viewModelFourthField = null;
                if (viewModel != null) {
                    viewModelFourthField = viewModel.fourthField;
                }
                updateRegistration(6, viewModelFourthField);
                if (viewModelFourthField != null) {
                    viewModelFourthFieldGet = viewModelFourthField.get();
                }
            }
            // viewModelFlag is declared outside the blocks because the 0x2000 block below also
            // fills it and registers slot 7.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    viewModelFlag = viewModel.alipayStep;
                }
                updateRegistration(7, viewModelFlag);
                if (viewModelFlag != null) {
                    viewModelFlagGet = viewModelFlag.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<Integer> viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.topImage;
                }
                updateRegistration(8, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            // 0x1a80 contains alipayStep's bit 0x80 as well as identityStep's 0x200, because
            // labelText depends on both; a change to either one re-reads identityStep.
            if ((dirtyFlags & 0x1a80L) != 0) {
                ObservableField<Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.identityStep;
                }
                updateRegistration(9, viewModelVisible);
                if (viewModelVisible != null) {
                    viewModelVisibleGet = viewModelVisible.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or unset field
                // counts as identityStep false.
                viewModelVisibleUnboxed = safeUnbox(viewModelVisibleGet);
                // 0x2000 marks that the label's visibility still depends on the flag field
                if (viewModelVisibleUnboxed) {
                    // When identityStep is true the label's visibility is already decided, so
                    // alipayStep is not consulted for it.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> viewModelFirstField = null;
                if (viewModel != null) {
                    viewModelFirstField = viewModel.firstField;
                }
                updateRegistration(10, viewModelFirstField);
                if (viewModelFirstField != null) {
                    viewModelFirstFieldGet = viewModelFirstField.get();
                }
            }
        }
        // Runs only when identityStep was false in this pass, and labelVisible then takes
        // alipayStep's value. Example: identityStep false and alipayStep true give 0x2000 and
        // labelVisible true, and the check below leaves it true.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelFlag = viewModel.alipayStep;
            }
            updateRegistration(7, viewModelFlag);
            if (viewModelFlag != null) {
                viewModelFlagGet = viewModelFlag.get();
            }
            labelVisible = safeUnbox(viewModelFlagGet);
        }
        // label is shown when either visible or flag is true
        if ((dirtyFlags & 0x1a80L) != 0) {
            // A true identityStep overrides whatever the 0x2000 block set.
            if (viewModelVisibleUnboxed) {
                labelVisible = true;
            }
        } else {
            // When neither input changed, labelVisible is set to false, but it is not applied,
            // because the setVisible call for labelText is guarded by the same 0x1a80 mask.
            labelVisible = false;
        }
        // registerStep drives contentLayout and rows 5–8 together. The Boolean is passed as read,
        // so it is null when the model or the field is null.
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewAdapter.setVisible(this.contentLayout, viewModelEnabledGet);
            ViewAdapter.setVisible(this.rowLayout5, viewModelEnabledGet);
            ViewAdapter.setVisible(this.rowLayout6, viewModelEnabledGet);
            ViewAdapter.setVisible(this.rowLayout7, viewModelEnabledGet);
            ViewAdapter.setVisible(this.rowLayout8, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches. A
            // user's own edit, echoed back through firstEditListener and firstField, therefore
            // does not reset the box or start a loop.
            TextViewBindingAdapter.setText(this.firstEdit, viewModelFirstFieldGet);
            TextViewBindingAdapter.setText(this.secondEdit, viewModelFirstFieldGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The watchers are attached only on a full refresh (0x1000), that is, the first pass
            // after construction or invalidateAll; setViewModel's 0x800 does not reinstall them.
            // The listeners read this.viewModel each time they fire, so they follow a replaced
            // model anyway.
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstEditListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondEditListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, thirdEditListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fourthEditListener);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // thirdEdit is rewritten only when thirdField's bit (0x10), 0x800 or 0x1000 is set;
            // its own edits come back through thirdEditListener.
            TextViewBindingAdapter.setText(this.thirdEdit, viewModelThirdFieldGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.fourthEdit, viewModelFourthFieldGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // topImage goes to statusIcon here and iconImage to the slot-1 image below. Either
            // Integer is null when the model or field is null, and it is passed on as is.
            ViewAdapter.setImageResource(this.statusIcon, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewAdapter.setImageResource(this.mboundView1, viewModelIconGet);
        }
        // These rows depend only on identityStep, so 0x1a00 leaves out alipayStep's 0x80.
        // viewModelVisibleGet is still valid here, because the read block ran under the wider
        // 0x1a80.
        if ((dirtyFlags & 0x1a00L) != 0) {
            ViewAdapter.setVisible(this.rowLayout1, viewModelVisibleGet);
            ViewAdapter.setVisible(this.rowLayout2, viewModelVisibleGet);
        }
        // Rows 3 and 4 follow alipayStep and are updated only when its bit, 0x800 or 0x1000 is
        // set.
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewAdapter.setVisible(this.rowLayout3, viewModelFlagGet);
            ViewAdapter.setVisible(this.rowLayout4, viewModelFlagGet);
        }
        // phoneLabel shows headerText, headerText shows submitText and subtitleText shows
        // subtitleText; each is guarded by its own field's bit.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.phoneLabel, viewModelPhoneLabelGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        // The one place labelText's visibility is applied, using the result of the identityStep
        // and alipayStep steps above.
        if ((dirtyFlags & 0x1a80L) != 0) {
            ViewAdapter.setVisible(this.labelText, labelVisible);
        }
    }
}
