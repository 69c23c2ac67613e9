/*
 * A centered popup that shows a title and a message and runs a caller-supplied click listener on
 * confirm. Title and message are stored at construction and written to the bound views in
 * onCreate. Confirm dismisses before forwarding the click, and close only dismisses.
 */
package com.galvolia.user.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvolia.user.R;
import com.galvolia.user.databinding.DialogHandselGiftBag2Binding;
import com.lxj.xpopup.core.CenterPopupView;

public class HandselGiftBag2Dialog extends CenterPopupView {

    public HandselGiftBag2Dialog(@NonNull Context context, View.OnClickListener confirmListener, String title, String message) {
        super(context);
        this.confirmListener = confirmListener;
        this.title = title;
        this.message = message;
    }

    private View.OnClickListener confirmListener;

    private String title;

    private String message;


    @Override
    protected void onCreate() {
        super.onCreate();
        DialogHandselGiftBag2Binding binding = DataBindingUtil.bind(y);
        binding.titleView.setText(title);
        binding.messageView.setText(message);

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The confirm button itself is forwarded as v, and the caller's listener runs
                // after dismiss has been called.
                confirmListener.onClick(v);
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
        return R.layout.dialog_handsel_gift_bag_2;
    }


}
