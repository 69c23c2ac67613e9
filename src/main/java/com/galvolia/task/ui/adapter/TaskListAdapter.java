/*
 * Fills item_task_list rows for exchangeable tasks: price views shown, the member-level
 * requirement icon hidden and the button labelled 兑换. It shares the row layout and nearly all
 * binding steps with PromotedTaskListAdapter; the two differ only in those visibilities and the
 * button text.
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

public class TaskListAdapter extends BaseQuickAdapter<TaskListMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemTaskListBinding>> {
    /**
     * Fifteen task images; a row whose imgSortNo is n selects entry n - 1.
     */
    private int[] images = {R.mipmap.task_img_sort_no_1, R.mipmap.task_img_sort_no_2,
            R.mipmap.task_img_sort_no_3, R.mipmap.task_img_sort_no_4,
            R.mipmap.task_img_sort_no_5, R.mipmap.task_img_sort_no_6,
            R.mipmap.task_img_sort_no_7, R.mipmap.task_img_sort_no_8,
            R.mipmap.task_img_sort_no_9, R.mipmap.task_img_sort_no_10,
            R.mipmap.task_img_sort_no_11, R.mipmap.task_img_sort_no_12,
            R.mipmap.task_img_sort_no_13, R.mipmap.task_img_sort_no_14,
            R.mipmap.task_img_sort_no_15};

    public TaskListAdapter() {
        super(R.layout.item_task_list);

        // changeBtn presses are delivered to the adapter's item-child click listener.
        addChildClickViewIds(R.id.changeBtn);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTaskListBinding> holder, TaskListMode.DataDTO.RowsDTO item) {
        ItemTaskListBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Applies pending binding updates before the views are written by hand.
            binding.executePendingBindings();

            FunctionUtil.applyCustomFont(getContext(), binding.conchCount);

            // Visibility is set on each bind, so a recycled row always has the exchange look: unit
            // and conchCount shown, condition hidden.
            binding.unit.setVisibility(View.VISIBLE);
            binding.conchCount.setVisibility(View.VISIBLE);
            binding.condition.setVisibility(View.GONE);

            binding.name.setText(item.getName());
            binding.period.setText("需打卡" + item.getPeriod() + "次");

            binding.holdCount.setText("持有量" + item.getGainCodeSumNum() + "/" + item.getMeanwhileHold());
            // Formatted as gained over allowed; for example, getGainSumNum "1" and getMostHold "3"
            // give "最大量1/3".
            binding.maxCount.setText("最大量" + item.getGainSumNum() + "/" + item.getMostHold());

            binding.hashrate.setText("成长力:" + item.getHashrate());
            binding.count.setText(item.getTotalOutput());
            binding.dayCount.setText("日产量:" + item.getDailyOutput());
            binding.conchCount.setText(item.getExchange());

            binding.taskCycle.setText(item.getTaskCycle() + "天");
            binding.hashrateCycle.setText(item.getHashrateCycle() + "天");

            // A zero or negative activity hides the whole activity block.
            if (item.getActive() > 0) {
                binding.activityLayout.setVisibility(View.VISIBLE);
                binding.taskActivity.setText(String.valueOf(item.getActive()));
            } else {
                binding.activityLayout.setVisibility(View.GONE);
            }

            // The icon is still chosen and set even though condition is hidden here. Levels "0" to
            // "5" map to member_level_1 to member_level_6; for example, "2" gives
            // member_level_3_icon. Null or any other value gives member_level_1_icon.
            int resId = "5".equals(item.getGainExpert()) ? R.mipmap.member_level_6_icon :
                    "4".equals(item.getGainExpert()) ? R.mipmap.member_level_5_icon :
                            "3".equals(item.getGainExpert()) ? R.mipmap.member_level_4_icon :
                                    "2".equals(item.getGainExpert()) ? R.mipmap.member_level_3_icon :
                                            "1".equals(item.getGainExpert()) ? R.mipmap.member_level_2_icon :
                                                    "0".equals(item.getGainExpert()) ? R.mipmap.member_level_1_icon :
                                                            R.mipmap.member_level_1_icon;
            binding.condition.setImageResource(resId);

            // Sort numbers 1 to 15 pick their own image; for example, "1" gives images[0]. A value
            // of 0 or of 16 and above also falls back to images[0].
            int imageSort = Integer.parseInt(item.getImgSortNo());
            if (imageSort > 0 && imageSort < 16) {
                binding.image.setImageResource(images[imageSort - 1]);
            } else {
                binding.image.setImageResource(images[0]);
            }

            binding.changeBtn.setText("兑换");
        }
    }
}
