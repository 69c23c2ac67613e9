/*
 * Binds one lottery record row: the prize name, with a quantity suffix for most prize types, the
 * award time with its dashes turned into dots, and an icon chosen by how the prize was opened.
 */
package com.galvolia.user.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemLotteryRecordBinding;
import com.galvolia.user.mode.PrizeMode;

public class LotteryRecordListAdapter extends BaseQuickAdapter<PrizeMode, BaseDataBindingHolder<ItemLotteryRecordBinding>> {
    public LotteryRecordListAdapter() {
        super(R.layout.item_lottery_record);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemLotteryRecordBinding> holder, PrizeMode item) {
        ItemLotteryRecordBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();

            // Prize type 1 shows the bare name; any other type appends "*" and the count, so a
            // prize named X with count 3 reads "X*3".
            if (item.getPrizeType() == 1) {
                binding.nameText.setText(item.getPrizeName());
            } else {
                binding.nameText.setText(item.getPrizeName() + "*" + item.getPrizeNum());
            }

            // The emptiness check keeps replace from running on a null time; "a-b-c" becomes
            // "a.b.c", and an empty or null time is set unchanged.
            if (!TextUtils.isEmpty(item.getAwardTime())) {
                binding.timeText.setText(item.getAwardTime().replace("-", "."));
            } else {
                binding.timeText.setText(item.getAwardTime());
            }

            if (item.getOpenType() == 0) {
                binding.image.setImageResource(R.mipmap.icon_lottery_record_1);
            } else {
                binding.image.setImageResource(R.mipmap.icon_lottery_record_10);
            }
        }
    }
}
