/*
 * Binds promotion route records into rows and derives two labels from coded string fields. The
 * travel type picks the status text and the flag passed for the root layout. The tourist route
 * type picks the scope text.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemPromotionIncomeEffectiveRouteListBinding;
import com.galvolia.user.mode.PromotionIncomeEffectiveRouteInfoMode;
import com.obriren.core.util.FunctionUtil;

public class PromotionIncomeEffectiveRouteListAdapter extends BaseQuickAdapter<PromotionIncomeEffectiveRouteInfoMode, BaseDataBindingHolder<ItemPromotionIncomeEffectiveRouteListBinding>> {

    public PromotionIncomeEffectiveRouteListAdapter() {
        super(R.layout.item_promotion_income_effective_route_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPromotionIncomeEffectiveRouteListBinding> holder, PromotionIncomeEffectiveRouteInfoMode item) {
        ItemPromotionIncomeEffectiveRouteListBinding binding = holder.getDataBinding();
        if (null != binding) {
            binding.setMode(item);
            binding.executePendingBindings();

            // Only the code "2" counts as planned; "1", an empty string or any other code gets the
            // instant label and the opposite flag.
            final boolean isPlanned = item.getTravelType().equals("2");
            FunctionUtil.setViewGone(binding.rootLayout, !isPlanned);
            final String statusStr = isPlanned ? "计划出行" : "即时出行";
            binding.statusView.setText(statusStr);

            // Code "1" selects the first label and every other code selects the second; the text
            // goes into amountView, not statusView.
            final String typeStr = item.getTouristRouteType().equals("1") ? "国内游" : "国际游";
            binding.amountView.setText(typeStr);
        }
    }
}
