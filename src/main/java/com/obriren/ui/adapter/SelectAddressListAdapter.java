/*
 * Fills each item_get_address row with its entry's name through the row's data binding.
 */
package com.obriren.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obriren.ui.R;
import com.obriren.ui.databinding.ItemGetAddressBinding;
import com.obriren.ui.mode.GetAddressMode;

/**
 * 省市区列表项：显示名称
 */
public class SelectAddressListAdapter extends BaseQuickAdapter<GetAddressMode.DataDTO, BaseDataBindingHolder<ItemGetAddressBinding>> {

    public SelectAddressListAdapter() {
        super(R.layout.item_get_address);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemGetAddressBinding> holder, GetAddressMode.DataDTO item) {
        ItemGetAddressBinding binding = holder.getDataBinding();
        // If the holder carries no binding, the row is left unchanged instead of throwing.
        if (binding != null) {
            binding.textView.setText(item.getName());
        }
    }
}
