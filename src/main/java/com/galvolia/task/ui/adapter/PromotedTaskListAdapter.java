/*
 * Fills item_task_list rows for promoted tasks. The row layout matches the exchange list's, but
 * here the price views are hidden, a member-level icon is shown as the requirement and the button
 * is labelled 领取. Presses on changeBtn are reported through the adapter's child click listener.
 */
package com.galvolia.task.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.task.R;
import com.galvolia.task.databinding.ItemTaskListBinding;
import com.galvolia.task.mode.TaskListMode;
import com.obriren.core.util.FunctionUtil;

public class PromotedTaskListAdapter extends BaseQuickAdapter<TaskListMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemTaskListBinding>> {
    /**
     * Fifteen task images indexed by imgSortNo minus one.
     */
    private int[] images = {R.mipmap.task_img_sort_no_1, R.mipmap.task_img_sort_no_2,
            R.mipmap.task_img_sort_no_3, R.mipmap.task_img_sort_no_4,
            R.mipmap.task_img_sort_no_5, R.mipmap.task_img_sort_no_6,
            R.mipmap.task_img_sort_no_7, R.mipmap.task_img_sort_no_8,
            R.mipmap.task_img_sort_no_9, R.mipmap.task_img_sort_no_10,
            R.mipmap.task_img_sort_no_11, R.mipmap.task_img_sort_no_12,
            R.mipmap.task_img_sort_no_13, R.mipmap.task_img_sort_no_14,
            R.mipmap.task_img_sort_no_15};

    public PromotedTaskListAdapter() {
        super(R.layout.item_task_list);

        // Registers changeBtn so presses on it reach the adapter's item-child click listener.
        addChildClickViewIds(R.id.changeBtn);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTaskListBinding> holder, TaskListMode.DataDTO.RowsDTO item) {
        ItemTaskListBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Pending binding updates run before the manual writes below.
            binding.executePendingBindings();

            FunctionUtil.applyCustomFont(getContext(), binding.conchCount);

            // Visibility is set on every bind, so a recycled row always has the promoted look:
            // unit and conchCount hidden, requirement icon shown.
            binding.unit.setVisibility(View.GONE);
            binding.conchCount.setVisibility(View.GONE);
            binding.condition.setVisibility(View.VISIBLE);

            binding.name.setText(item.getName());
            binding.period.setText("需打卡" + item.getPeriod() + "次");

            // Shown as current over limit; for example, getGainCodeSumNum "2" and getMeanwhileHold
            // "5" give "持有量2/5".
            binding.holdCount.setText("持有量" + item.getGainCodeSumNum() + "/" + item.getMeanwhileHold());
            binding.maxCount.setText("最大量" + item.getGainSumNum() + "/" + item.getMostHold());

            binding.hashrate.setText("成长力:" + item.getHashrate());
            binding.count.setText(item.getTotalOutput());
            binding.dayCount.setText("日产量:" + item.getDailyOutput());
            binding.conchCount.setText(item.getExchange());

            binding.taskCycle.setText(item.getTaskCycle() + "天");
            binding.hashrateCycle.setText(item.getHashrateCycle() + "天");

            // The activity block appears only for a positive value; otherwise the whole layout is
            // hidden.
            if (item.getActive() > 0) {
                binding.activityLayout.setVisibility(View.VISIBLE);
                binding.taskActivity.setText(String.valueOf(item.getActive()));
            } else {
                binding.activityLayout.setVisibility(View.GONE);
            }

            // Maps gain levels "0" to "5" onto member_level_1 to member_level_6, one step up; for
            // example, "3" gives member_level_4_icon. Null or any other string falls to
            // member_level_1_icon, the same as "0".
            int resId = "5".equals(item.getGainExpert()) ? R.mipmap.member_level_6_icon :
                    "4".equals(item.getGainExpert()) ? R.mipmap.member_level_5_icon :
                            "3".equals(item.getGainExpert()) ? R.mipmap.member_level_4_icon :
                                    "2".equals(item.getGainExpert()) ? R.mipmap.member_level_3_icon :
                                            "1".equals(item.getGainExpert()) ? R.mipmap.member_level_2_icon :
                                                    "0".equals(item.getGainExpert()) ? R.mipmap.member_level_1_icon :
                                                            R.mipmap.member_level_1_icon;

            binding.condition.setImageResource(resId);
            binding.changeBtn.setText("领取");

            // Sort numbers 1 to 15 pick images[n - 1]; for example, "15" gives the last image.
            // Anything outside that range uses images[0].
            int imageSort = Integer.parseInt(item.getImgSortNo());
            if (imageSort > 0 && imageSort < 16) {
                binding.image.setImageResource(images[imageSort - 1]);
            } else {
                binding.image.setImageResource(images[0]);
            }
        }
    }
}
