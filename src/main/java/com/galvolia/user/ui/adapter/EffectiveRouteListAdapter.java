/*
 * Binds one effective route row: the route object is handed to the layout's binding variable, then
 * two string codes are turned into labels, and one of them also controls the installment section.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemEffectiveRouteListBinding;
import com.galvolia.user.mode.EffectiveRouteInfoMode;
import com.obriren.core.util.FunctionUtil;

public class EffectiveRouteListAdapter extends BaseQuickAdapter<EffectiveRouteInfoMode, BaseDataBindingHolder<ItemEffectiveRouteListBinding>> {

    public EffectiveRouteListAdapter() {
        super(R.layout.item_effective_route_list);
    }


    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemEffectiveRouteListBinding> helper, EffectiveRouteInfoMode item) {
        ItemEffectiveRouteListBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setEffectiveRouteInfo(item);
            // Runs the binding expressions immediately, so they are applied before the manual view
            // changes below rather than on a later frame.
            binding.executePendingBindings();

            boolean travelType = item.getTravelType().equals("2"); // "2":计划出行，其他:即时出行
            // The flag passed is true for every travel type except "2", so the installment layout
            // is tied to planned travel.
            FunctionUtil.setViewGone(binding.installmentLayout, !travelType);

            binding.travelTypeText.setText(travelType ? "计划出行" : "即时出行");

            boolean touristRouteType = item.getTouristRouteType().equals("1"); // "1":国内游，其他:国际游
            binding.routeTypeText.setText(touristRouteType ? "国内游" : "国际游");
        }
    }
}
