/*
 * Shows the user's saved strategy drafts with title, synopsis, location, update time and picture.
 * Each item has a delete icon that reports taps through the item-child click listener.
 */
package com.galvolia.traveling.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemMyTravelStrategyDraftBinding;
import com.galvolia.traveling.mode.QueryStrategyListMode;
import com.galvolia.traveling.utils.Tools;

/**
 * 我的攻略草稿箱listViewAdapter
 */
public class MyTravelStrategyDraftListAdapter extends BaseQuickAdapter<QueryStrategyListMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemMyTravelStrategyDraftBinding>> {

    /**
     * Registering iv_del lets the screen handle delete taps, with the tapped position, through its
     * item-child click listener.
     */
    public MyTravelStrategyDraftListAdapter() {
        super(R.layout.item_my_travel_strategy_draft);
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMyTravelStrategyDraftBinding> holder, QueryStrategyListMode.DataDTO.RowsDTO data) {
        ItemMyTravelStrategyDraftBinding binding = holder.getDataBinding();
        holder.getAbsoluteAdapterPosition();
        if (binding != null) {
            binding.executePendingBindings();
            binding.titleText.setText(data.getSubject());
            binding.contentText.setText(data.getSynopsis());
            // The location reads country, a middle dot, then city. A null part is shown as the
            // text "null".
            binding.locationText.setText(data.getCountry() + "·" + data.getCity());
            binding.timeText.setText(data.getUpdateTime());
            // The update time is shown as it stands, and the picture goes through the shared
            // Tools.loadImage helper.
            Tools.loadImage(getContext(), binding.image, data.getPicUrl());
        }
    }
}
