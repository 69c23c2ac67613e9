/*
 * Shows other users' travel strategies in the shared item_raiders card: subject, synopsis, country
 * and picture. The review-status label is hidden.
 */
package com.galvolia.traveling.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemRaidersBinding;
import com.galvolia.traveling.mode.QueryStrategyListMode;
import com.galvolia.traveling.utils.Tools;

/**
 * 发现-旅游攻略listViewAdapter
 */
public class OtherRaidersListAdapter extends BaseQuickAdapter<QueryStrategyListMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemRaidersBinding>> {

    public OtherRaidersListAdapter() {
        super(R.layout.item_raiders);
    }

    /**
     * Uses the same layout as the own-strategies adapter, but loads the picture through
     * Tools.loadImage and does not fill the status label.
     */
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRaidersBinding> holder, QueryStrategyListMode.DataDTO.RowsDTO data) {
        ItemRaidersBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            binding.title.setText(data.getSubject());
            binding.content.setText(data.getSynopsis());
            binding.address.setText(data.getCountry());
            Tools.loadImage(getContext(), binding.image, data.getPicUrl());
            // The status label is GONE here, so the card takes no space for it.
            binding.tvIsPass.setVisibility(View.GONE);
        }
    }
}
