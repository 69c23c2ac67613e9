/*
 * Binds log entries into list rows: each row shows the entry's text in the color named by its
 * color id, on a background that alternates between light grey and white by row position. Tapping
 * a row copies its text to the clipboard and shows a toast.
 */
package com.obriren.core.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obriren.core.R;
import com.obriren.core.databinding.ItemFloatServiceBinding;
import com.obriren.core.mode.LogBean;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

public class FloatServiceAdapter extends BaseQuickAdapter<LogBean, BaseDataBindingHolder<ItemFloatServiceBinding>> {

    public FloatServiceAdapter() {
        super(R.layout.item_float_service);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemFloatServiceBinding> helper, LogBean item) {
        ItemFloatServiceBinding dataBinding = helper.getDataBinding();
        // Even positions get grey and odd ones white, so rows 0, 2 and 4 are grey; both branches
        // set a color so that a recycled row never keeps its previous one.
        int adapterPosition = helper.getAbsoluteAdapterPosition();
        if (dataBinding != null) {
            // Apply any pending binding now, before the text and color are set by hand below.
            dataBinding.executePendingBindings();
            if (adapterPosition % 2 == 0) {
                dataBinding.textView.setBackgroundResource(R.color.grey_f7);
            }else {
                dataBinding.textView.setBackgroundResource(R.color.white);
            }
            dataBinding.textView.setText(item.getContent());
            dataBinding.textView.setTextColor(ResUtil.getAppColor(item.getColorId()));
            dataBinding.textView.setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies what the row currently displays, which is the entry's content set above.
                ClipData mClipData = ClipData.newPlainText("text", dataBinding.textView.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showMessageWithContext(getContext(),"复制成功");
            });
        }
    }
}
