/*
 * Binds each node reward record into a row with a fixed reward icon, the creation time, the
 * description and the amount.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemRewardDividendBinding;
import com.galvolia.user.mode.ListUserNodeRewardDetailByThirtyDayMode;

public class NodeRewardListAdapter extends BaseQuickAdapter<ListUserNodeRewardDetailByThirtyDayMode.RowsDTO, BaseDataBindingHolder<ItemRewardDividendBinding>> {
    public NodeRewardListAdapter() {
        super(R.layout.item_reward_dividend);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRewardDividendBinding> holder, ListUserNodeRewardDetailByThirtyDayMode.RowsDTO item) {
        ItemRewardDividendBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            // The icon is the same for every row and does not come from the record.
            binding.iconImage.setImageResource(R.mipmap.icon_node_reward);
            binding.createTimeText.setText(item.getCreateTime());
            binding.descriptionText.setText(item.getDescription());
            // The plus is prepended as text, so a num of 5 shows as "+5".
            binding.numText.setText("+" + item.getNum());
        }
    }
}
