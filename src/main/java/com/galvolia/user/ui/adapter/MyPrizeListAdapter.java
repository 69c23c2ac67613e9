/*
 * Binds each prize record into a row with a picture, the name and count, the award time and a
 * state button. The button's text and style come from the record's status and prize type, and its
 * id is registered so the owner's child click listener receives taps. Every status branch sets
 * text, background and text color together, so a recycled row never mixes styles from two records.
 */
package com.galvolia.user.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemMyPrizeBinding;
import com.galvolia.user.mode.PrizeMode;

/**
 * describe：我的奖品
 */
public class MyPrizeListAdapter extends BaseQuickAdapter<PrizeMode, BaseDataBindingHolder<ItemMyPrizeBinding>> {
    public MyPrizeListAdapter() {
        super(R.layout.item_my_prize);
        addChildClickViewIds(R.id.actionBtn);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMyPrizeBinding> holder, PrizeMode item) {
        ItemMyPrizeBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            // Prize type 11 always shows a bundled box image instead of the record's picture URL.
            if (item.getPrizeType() == 11) {
                Glide.with(getContext())
                        .load(R.mipmap.icon_open_box_10_defult)
                        .centerCrop()
                        .error(R.mipmap.default_error)
                        .into(binding.image);
            } else {
                Glide.with(getContext())
                        .load(item.getPrizePic())
                        .centerCrop()
                        .error(R.mipmap.default_error)
                        .into(binding.image);
            }
            // Name and count are joined by an asterisk: name "cup" with count 2 shows "cup*2".
            binding.titleText.setText(item.getPrizeName() + "*" + item.getPrizeNum());

            // An empty time is passed through unchanged. Otherwise dashes become dots, so "a-b-c"
            // shows as "a.b.c".
            if (TextUtils.isEmpty(item.getAwardTime())) {
                binding.timeText.setText(item.getAwardTime());
            } else {
                binding.timeText.setText(item.getAwardTime().replace("-", "."));
            }

            // For status 2, type 2 gets the yellow awaiting-shipment style, types 8 and 3 get the
            // grey dispatched style, and other types get the grey claimed style.
            if (item.getStatus() == 2) {
                if (item.getPrizeType() == 2) {
                    binding.actionButton.setText("待发货");
                    binding.actionButton.setBackgroundResource(R.drawable.shape_yellow_r58_bg);
                    binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.black_33));
                } else if (item.getPrizeType() == 8||item.getPrizeType() == 3) {
                    binding.actionButton.setText("已派发");
                    binding.actionButton.setBackgroundResource(R.drawable.shape_grey3_r58_bg);
                    binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.white));
                }else {
                    binding.actionButton.setText("已领取");
                    binding.actionButton.setBackgroundResource(R.drawable.shape_grey3_r58_bg);
                    binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.white));
                }
            } else if (item.getStatus() == 3) {
                binding.actionButton.setText("已发货");
                binding.actionButton.setBackgroundResource(R.drawable.shape_yellow_r58_bg);
                binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.black_33));
            } else {
                binding.actionButton.setText("领取");
                binding.actionButton.setBackgroundResource(R.drawable.shape_yellow_r58_bg);
                binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.black_33));
            }
        }

    }
}
