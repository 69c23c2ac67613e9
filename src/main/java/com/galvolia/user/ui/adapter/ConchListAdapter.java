/*
 * Binds contribution rows into the item_conch_detail layout. The number is shown as it arrives,
 * and the tag icon is chosen by type: "1" gets icon4, "7" to "11" get icon3, and anything else
 * gets icon5.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemConchDetailBinding;
import com.galvolia.user.mode.ContributionDetailMode;
import com.obriren.core.util.FunctionUtil;

public class ConchListAdapter extends BaseQuickAdapter<ContributionDetailMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemConchDetailBinding>> {

    public ConchListAdapter() {
        super(R.layout.item_conch_detail);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemConchDetailBinding> holder, ContributionDetailMode.DataDTO.RowsDTO item) {
        ItemConchDetailBinding binding = holder.getDataBinding();
        holder.getAbsoluteAdapterPosition();
        
        if (binding != null) {
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.numText);

            binding.descriptionText.setText(item.getDescription());
            // The number is not signed or formatted here.
            binding.numText.setText(item.getNum());
            binding.timeText.setText(item.getCreateTime());

            if("1".equals(item.getType())){
                binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon4);
            }
            else if("7".equals(item.getType()) || "8".equals(item.getType()) || "9".equals(item.getType()) || "10".equals(item.getType()) || "11".equals(item.getType())){
                binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon3);
            }
            else{
                binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon5);
            }
        }
    }
}
