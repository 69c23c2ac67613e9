/*
 * Binds point detail rows into the item_conch_detail layout: a signed amount in a custom font, the
 * time, the description, and a tag icon chosen by type.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemConchDetailBinding;
import com.galvolia.user.mode.AliveDetailMode;
import com.obriren.core.util.FunctionUtil;

public class AliveDetailListAdapter extends BaseQuickAdapter<AliveDetailMode.DataDTO, BaseDataBindingHolder<ItemConchDetailBinding>> {

    public AliveDetailListAdapter() {
        super(R.layout.item_conch_detail);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemConchDetailBinding> holder, AliveDetailMode.DataDTO item) {
        ItemConchDetailBinding binding = holder.getDataBinding();
        
        if (binding != null) {
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.numText);

            // Only positive values get an explicit plus sign; negatives already carry their minus.
            // For example, 5 shows "+5", -3 shows "-3" and 0 shows "0".
            if (item.getNum() > 0) {
                binding.numText.setText("+" + item.getNum());
            } else {
                binding.numText.setText(String.valueOf(item.getNum()));
            }

            binding.timeText.setText(item.getCreateTime());
            binding.descriptionText.setText(item.getDescription());

            // Types "1" to "3" each have their own icon. Type "4", any other code and a null type
            // all share icon10.
            if("1".equals(item.getType())){
                binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon13);
            }
            else if("2".equals(item.getType())){
                binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon7);
            }
            else if("3".equals(item.getType())){
                binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon11);
            }
            else if("4".equals(item.getType())){
                binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon10);
            }
            else {
                binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon10);
            }
        }
    }
}
