/*
 * Binds TouristRouteAttrMode rows into item_plan_travel_route and shows each item's checked flag
 * as the row background and the visibility of ivIcon. The flag lives on the item itself, so
 * whoever toggles it must refresh the row for the change to appear.
 */
package com.galvolia.traveling.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemPlanTravelRouteBinding;
import com.galvolia.traveling.mode.TouristRouteAttrMode;
import com.obriren.core.util.FunctionUtil;

public class PlanTravelRouteSelectListAdapter extends BaseQuickAdapter<TouristRouteAttrMode, BaseDataBindingHolder<ItemPlanTravelRouteBinding>> {
    public PlanTravelRouteSelectListAdapter() {
        super(R.layout.item_plan_travel_route);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPlanTravelRouteBinding> holder, TouristRouteAttrMode item) {
        ItemPlanTravelRouteBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setMode(item);
        binding.executePendingBindings();
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection look; ivIcon is likewise driven by the same flag on every bind.
        binding.rlRoot.setBackgroundResource(item.isChecked() ? R.drawable.shape_bg_plan_travel_select : R.drawable.shape_bg_plan_travel_unselect);
        FunctionUtil.setViewInvisible(binding.ivIcon, item.isChecked());
    }
}
