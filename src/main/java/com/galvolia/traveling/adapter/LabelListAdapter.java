/*
 * Shows label strings as chips using the item_label2 layout. The item at holder position 0 gets
 * the green background and text colour, and every other position gets the red style. R.id.tv is
 * registered for child clicks through the adapter. TravelPreviewActivity fills this adapter from
 * its label request.
 */
package com.galvolia.traveling.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemLabel2Binding;

public class LabelListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemLabel2Binding>> {

    public LabelListAdapter() {
        super(R.layout.item_label2);
        addChildClickViewIds(R.id.tv);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemLabel2Binding> holder, String s) {
        ItemLabel2Binding binding = holder.getDataBinding();
        // The colour depends on where the holder sits in the adapter, so only whatever is first in
        // the adapter is green.
        int position = holder.getAbsoluteAdapterPosition();
        if (binding != null) {
            binding.executePendingBindings();
            binding.labelText.setText(s);
            if (position == 0) {
                binding.labelText.setBackgroundResource(R.drawable.shape_green_f8_r15_btn_bg);
                binding.labelText.setTextColor(getContext().getResources().getColor(R.color.green_ca3));
            } else {
                binding.labelText.setBackgroundResource(R.drawable.shape_red_e5_r15_btn_bg);
                binding.labelText.setTextColor(getContext().getResources().getColor(R.color.red_633));
            }
        }
    }
}
