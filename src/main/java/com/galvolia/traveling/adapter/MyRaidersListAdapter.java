/*
 * Shows the current user's travel strategies as cards in the item_raiders layout, with subject,
 * synopsis, country and a cover picture. A label shows each row's review status. The base adapter
 * inflates the layout once per holder and calls convert for every position it binds.
 */
package com.galvolia.traveling.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemRaidersBinding;
import com.galvolia.traveling.mode.QueryStrategyListMode;

/**
 * 我的足迹我的攻略listViewAdapter
 */
public class MyRaidersListAdapter extends BaseQuickAdapter<QueryStrategyListMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemRaidersBinding>> {
    public MyRaidersListAdapter() {
        super(R.layout.item_raiders);
    }

    /**
     * Calls executePendingBindings before the manual setText calls, so those values are set after
     * any pending binding work has run. The status text comes from the row's pass code: "1" gives
     * the rejected label, "2" the approved label and "3" the draft label. Any other code falls to
     * the default not-reviewed label.
     */
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRaidersBinding> holder, QueryStrategyListMode.DataDTO.RowsDTO data) {
        ItemRaidersBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            binding.title.setText(data.getSubject());
            binding.content.setText(data.getSynopsis());
            binding.address.setText(data.getCountry());
            Glide.with(binding.itemLayout.getContext()).load(data.getPicUrl()).into(binding.image);
            switch (data.getIsPass()){
                case "1":
                    binding.tvIsPass.setText("审核驳回");
                    break;
                case "2":
                    binding.tvIsPass.setText("审核通过");
                    break;
                case "3":
                    binding.tvIsPass.setText("草稿");
                    break;
                default:
                    binding.tvIsPass.setText("未审核");
            }
        }
    }
}
