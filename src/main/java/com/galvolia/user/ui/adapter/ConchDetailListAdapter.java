/*
 * Binds point detail rows in one of three display modes, chosen by the constructor argument. Mode
 * 1 prefixes "+" and maps types "1" to "3" to icons; mode 2 shows the raw number with a separate
 * icon for type "5"; any other mode formats the number as money and shows the extra label.
 */
package com.galvolia.user.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemConchDetailBinding;
import com.galvolia.user.mode.ConchDetailMode;
import com.obriren.core.util.FunctionUtil;

public class ConchDetailListAdapter extends BaseQuickAdapter<ConchDetailMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemConchDetailBinding>> {

    /**
     * Fixed for the adapter's lifetime, so every row of one adapter takes the same branch in
     * convert.
     */
    private int mPosition = 1;

    public ConchDetailListAdapter(int position) {
        super(R.layout.item_conch_detail);
        mPosition = position;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemConchDetailBinding> holder, ConchDetailMode.DataDTO.RowsDTO item) {
        ItemConchDetailBinding binding = holder.getDataBinding();
        
        if (binding != null) {
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.numText);

            binding.descriptionText.setText(item.getDescription());
            binding.timeText.setText(item.getCreateTime());

            if (mPosition == 1) {
                // The plus sign is added without checking the sign of the value.
                binding.numText.setText("+" + item.getNum());

                if("1".equals(item.getType())){
                    binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon8);
                }
                else if("2".equals(item.getType())){
                    binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon6);
                }
                else if("3".equals(item.getType())){
                    binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon7);
                }
                else {
                    binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon5);
                }

            } else if (mPosition == 2) {
                binding.numText.setText(item.getNum());

                // Only type "5" gets icon1; every other code gets icon9.
                if("5".equals(item.getType())){
                    binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon1);
                }
                else {
                    binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon9);
                }

            } else {
                binding.numText.setText(FunctionUtil.formatMoney(item.getNum()));
                // extraLabel is only made visible in this mode. Because the mode never changes
                // within one adapter, rows in modes 1 and 2 never reach this line.
                binding.extraLabel.setVisibility(View.VISIBLE);
                binding.tagIcon.setImageResource(R.mipmap.detail_tag_icon2);
            }


        }
    }
}
