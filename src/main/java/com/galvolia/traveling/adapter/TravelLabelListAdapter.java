/*
 * Shows string labels as chips, styling the first label green and every later one red, and exposes
 * taps on R.id.tv as child clicks.
 */
package com.galvolia.traveling.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemTravelLabelBinding;

public class TravelLabelListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemTravelLabelBinding>> {
    public TravelLabelListAdapter() {
        super(R.layout.item_travel_label);
        addChildClickViewIds(R.id.tv);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTravelLabelBinding> holder, String item) {
        ItemTravelLabelBinding binding = holder.getDataBinding();
        int position = holder.getAbsoluteAdapterPosition();
        if (binding == null) {
            return;
        }
        binding.executePendingBindings();
        binding.label.setText(item);
        // The absolute adapter position decides the style: position 0 gets the green background
        // with green_ca3 text, and every other position gets the red background with red_633.
        if (position ==0) {
            binding.label.setBackgroundResource(R.drawable.shape_bg_travel_label_list_green);
            binding.label.setTextColor(getContext().getResources().getColor(R.color.green_ca3));
        } else {
            binding.label.setBackgroundResource(R.drawable.shape_bg_travel_label_list_red);
            binding.label.setTextColor(getContext().getResources().getColor(R.color.red_633));
        }
    }
}
