/*
 * Lists the instalment options for booking a travel plan. Each item is bound to a
 * TouristRouteAttrMode and gets a selected or unselected background from that item's checked flag.
 */
package com.galvolia.traveling.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemPlanTravelInstallmentBinding;
import com.galvolia.traveling.mode.TouristRouteAttrMode;

/**
 * 旅行方案-立即预定listViewAdapter
 */
public class PlanTravelInstallmentListAdapter extends BaseQuickAdapter<TouristRouteAttrMode, BaseDataBindingHolder<ItemPlanTravelInstallmentBinding>> {
    public PlanTravelInstallmentListAdapter() {
        super(R.layout.item_plan_travel_installment);
    }

    /**
     * setMode hands the item to the layout's data binding, and executePendingBindings applies it
     * at once. The background is then chosen from isChecked, so a change to the checked flag shows
     * only after that item is bound again.
     */
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPlanTravelInstallmentBinding> holder, TouristRouteAttrMode data) {
        ItemPlanTravelInstallmentBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMode(data);
            binding.executePendingBindings();
            binding.tvInstallment.setBackgroundResource(data.isChecked() ? R.drawable.shape_bg_plan_travel_select : R.drawable.shape_bg_plan_travel_unselect);
        }
    }
}
