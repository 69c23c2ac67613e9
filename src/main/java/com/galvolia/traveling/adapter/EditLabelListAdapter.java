/*
 * Shows label strings as chips: the item at holder position 0 gets the green background and text
 * colour, and every later position gets the red style. The constructor registers R.id.tv for child
 * clicks, so a host hears taps through the adapter's child-click listener rather than through a
 * listener set here.
 */
package com.galvolia.traveling.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemLabelBinding;

public class EditLabelListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemLabelBinding>> {

    public EditLabelListAdapter() {
        super(R.layout.item_label);
        addChildClickViewIds(R.id.tv);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemLabelBinding> holder, String s) {
        ItemLabelBinding binding = holder.getDataBinding();
        // The style is chosen by the holder's absolute adapter position, not by the index in the
        // data list.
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
