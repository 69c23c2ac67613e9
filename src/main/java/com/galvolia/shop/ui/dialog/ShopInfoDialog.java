/*
 * Shows a cancelable action-sheet dialog that displays a ShopMode through data binding and closes
 * on a tap on the root view or on the close button. show() creates the dialog before
 * inflateAndShow() inflates the layout, binds the model, wires the clicks and shows it.
 */
package com.galvolia.shop.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galvolia.shop.R;
import com.galvolia.shop.databinding.DialogShopInfoBinding;
import com.galvolia.shop.mode.ShopMode;
import com.obriren.core.base.BaseDialog;

public class ShopInfoDialog {

    private BaseDialog dialog;
    private DialogShopInfoBinding binding;

    private void inflateAndShow(Activity mContext, ShopMode shopMode) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_shop_info, null, false);
        dialog.setContentView(binding.getRoot());
        // The model is bound before show(), so the layout is already filled in when it first
        // appears.
        binding.setShopMode(shopMode);
        bindClicks();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void bindClicks() {
        binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.actionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void show(Activity mContext, ShopMode shopMode) {
        dialog = new BaseDialog(mContext, com.obriren.core.R.style.ActionSheetDialogStyle);
        inflateAndShow(mContext, shopMode);
    }
}
