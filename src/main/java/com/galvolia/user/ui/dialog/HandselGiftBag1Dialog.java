/*
 * A centered popup that asks for a phone number and hands it to a DialogData callback. onCreate
 * binds the layout; the confirm button rejects an empty field with a toast and otherwise dismisses
 * the popup and passes the text on. The close button only dismisses.
 */
package com.galvolia.user.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvolia.user.R;
import com.galvolia.user.databinding.DialogHandselGiftBag1Binding;
import com.lxj.xpopup.core.CenterPopupView;
import com.obriren.core.util.ToastUtils;

public class HandselGiftBag1Dialog extends CenterPopupView {

    public HandselGiftBag1Dialog(@NonNull Context context, DialogData dialogData) {
        super(context);
        this.dialogData = dialogData;
    }

    private DialogData dialogData;

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogHandselGiftBag1Binding binding = DataBindingUtil.bind(y);
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; any other text, spaces included, is passed on
                // exactly as typed.
                String phone = binding.phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入正确手机号");

                } else {
                    dismiss();
                    // With a null dialogData the popup still closes, but the number is not
                    // reported anywhere.
                    if (dialogData != null) {
                        dialogData.onPhoneSubmit(phone);
                    }
                }
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_handsel_gift_bag_1;
    }

    public interface DialogData {

        void onPhoneSubmit(String phone);

    }

}
