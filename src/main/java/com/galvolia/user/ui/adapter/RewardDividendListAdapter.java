/*
 * Shows node bonus rows from a thirty-day bonus query, with a fixed icon and text set directly
 * from each row.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemRewardDividendBinding;
import com.galvolia.user.mode.ListUserNodeBonusDetailByThirtyDayMode;

public class RewardDividendListAdapter extends BaseQuickAdapter<ListUserNodeBonusDetailByThirtyDayMode.RowsDTO, BaseDataBindingHolder<ItemRewardDividendBinding>> {

    public RewardDividendListAdapter() {
        super(R.layout.item_reward_dividend);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRewardDividendBinding> holder, ListUserNodeBonusDetailByThirtyDayMode.RowsDTO item) {
        ItemRewardDividendBinding binding = holder.getDataBinding();
        if (null != binding) {
            // No binding variable is set here, so this only runs layout-level bindings; all row
            // content comes from the four calls below.
            binding.executePendingBindings();

            binding.iconImage.setImageResource(R.mipmap.icon_node_dividend);
            // The update time is shown exactly as returned, unlike the withdrawal adapters, which
            // pass it through formatDateTime.
            binding.createTimeText.setText(item.getUpdateTime());
            binding.descriptionText.setText(item.getProfitMsg());
            // Adds a plus prefix, so a profit of 8.5 reads "+8.5"; the value is not formatted or
            // checked for sign.
            binding.numText.setText("+" + item.getProfit());
        }
    }
}
