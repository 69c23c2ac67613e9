/*
 * Lists the user's own travel-note albums, each with a name, an "updated at" line and a cover
 * image bound into item_my_travel_list.
 */
package com.galvolia.traveling.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemMyTravelListBinding;
import com.galvolia.traveling.mode.MyTravelListMode;
import com.galvolia.traveling.utils.Tools;

/**
 * 我的足迹我的游记listViewAdapter
 */
public class MyTravelListAdapter extends BaseQuickAdapter<MyTravelListMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemMyTravelListBinding>> {

    public MyTravelListAdapter() {
        super(R.layout.item_my_travel_list);
    }

    /**
     * The primary line is the fixed "更新于" prefix followed by the raw update time string, with no
     * formatting. The cover goes through Tools.loadImage with the adapter's context.
     */
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMyTravelListBinding> holder, MyTravelListMode.DataDTO.RowsDTO data) {
        ItemMyTravelListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            binding.secondaryText.setText(data.getName());
            binding.primaryText.setText("更新于" + data.getUpdateTime());
            Tools.loadImage(getContext(), binding.coverImage, data.getCoverPic());
        }
    }
}
