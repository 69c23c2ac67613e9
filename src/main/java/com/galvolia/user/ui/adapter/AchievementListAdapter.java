/*
 * Binds achievement rows: the name, the medal image as a background, and a progress marker whose
 * left margin inside a 50 dp track is clockTimes/medalSum of the track width.
 */
package com.galvolia.user.ui.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemAchievementListBinding;
import com.galvolia.user.mode.GetMyAchievementMode;
import com.obriren.core.util.DpiUtils;
import com.obriren.lib.image.ImageLoadUtil;

public class AchievementListAdapter extends BaseQuickAdapter<GetMyAchievementMode.DataDTO, BaseDataBindingHolder<ItemAchievementListBinding>> {

    public AchievementListAdapter() {
        super(R.layout.item_achievement_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAchievementListBinding> holder, GetMyAchievementMode.DataDTO item) {
        ItemAchievementListBinding binding = holder.getDataBinding();

        if (binding != null) {
            binding.executePendingBindings();

            binding.nameText.setText(item.getName());
            ImageLoadUtil.loadBackground(getContext(), binding.medalImage, item.getMedalUrl());

//            显示条的 宽度
            int ScreenW = DpiUtils.dpToPx(50);
            // Both counts arrive as strings; a null or non-numeric value makes parseInt throw
            // NumberFormatException.
            int clockTimes = Integer.parseInt(item.getClockTimes());
            int medalSum = Integer.parseInt(item.getMedalSum());

            // Once clockTimes reaches medalSum, the margin is capped at the full width. A medalSum
            // of zero or less also lands here, so the division below never divides by zero.
            if (medalSum <= clockTimes) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.progressView.getLayoutParams();
                layoutParams.leftMargin = ScreenW;
            } else {

                if (clockTimes == 0) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.progressView.getLayoutParams();
                    layoutParams.leftMargin = 0;
                } else {

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.progressView.getLayoutParams();
                    // Integer math multiplies before dividing: with a 150 px track, clockTimes 3
                    // and medalSum 10, the result is 450 / 10 = 45 px.
                    layoutParams.leftMargin = ScreenW * clockTimes / medalSum;
                }
            }
        }
    }
}
