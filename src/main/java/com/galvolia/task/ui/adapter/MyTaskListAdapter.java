/*
 * Fills item_my_task rows for a list of the user's tasks. The type passed at construction chooses
 * between an ended look and an active look. Each call to convert sets every conditional view in
 * both branches, so a recycled row keeps no state from an earlier item.
 */
package com.galvolia.task.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.task.R;
import com.galvolia.task.databinding.ItemMyTaskBinding;
import com.galvolia.task.mode.MyTaskListMode;
import com.obriren.core.util.FunctionUtil;

public class MyTaskListAdapter extends BaseQuickAdapter<MyTaskListMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemMyTaskBinding>> {
    /**
     * Fixed for the adapter's life; 2 selects the ended branch in convert, and any other value
     * selects the active one.
     */
    private int mType;

    /**
     * Fifteen images indexed by imgSortNo minus one.
     */
    private int[] images = {R.mipmap.task_img_sort_no_1, R.mipmap.task_img_sort_no_2,
            R.mipmap.task_img_sort_no_3, R.mipmap.task_img_sort_no_4,
            R.mipmap.task_img_sort_no_5, R.mipmap.task_img_sort_no_6,
            R.mipmap.task_img_sort_no_7, R.mipmap.task_img_sort_no_8,
            R.mipmap.task_img_sort_no_9, R.mipmap.task_img_sort_no_10,
            R.mipmap.task_img_sort_no_11, R.mipmap.task_img_sort_no_12,
            R.mipmap.task_img_sort_no_13, R.mipmap.task_img_sort_no_14,
            R.mipmap.task_img_sort_no_15};

    public MyTaskListAdapter(int type) {
        super(R.layout.item_my_task);

        mType = type;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMyTaskBinding> holder, MyTaskListMode.DataDTO.RowsDTO item) {
        ItemMyTaskBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Pending binding updates run before the manual view writes below.
            binding.executePendingBindings();

            binding.name.setText(item.getName());
            binding.hashrate.setText("成长力:" + item.getHashrate());
            binding.total.setText("总产量:" + item.getTotalOutput());
            binding.produced.setText(item.getCurrentOutput());

            binding.periodText.setText("需打卡" + item.getPeriod() + "次");

            // A value of "0" hides the missed count; anything else, for example "3", shows
            // "3次未打卡".
            if ("0".equals(item.getCardMissingTimes())) {
                binding.loseTimes.setVisibility(View.GONE);
            } else {
                binding.loseTimes.setVisibility(View.VISIBLE);

                binding.loseTimes.setText(item.getCardMissingTimes() + "次未打卡");
            }

            // Activity is shown only when positive; zero or negative hides the label.
            if (item.getActive() > 0) {
                binding.activeText.setVisibility(View.VISIBLE);
                binding.activeText.setText("活跃度:" + item.getActive());
            } else {
                binding.activeText.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the arrow's space, so the row layout does not shift
            // between the two types.
            if (mType == 2) {
                // 已结束
                binding.endTime.setText("已结束");
                binding.endTime.setBackgroundResource(R.drawable.shape_grey_f7_r15_bg);
                binding.usefulTime.setText("结束时间:" + item.getEndDateDateType());
                binding.iconNext.setVisibility(View.INVISIBLE);
            } else {
                // Both dates are reformatted from yyyy-MM-dd to yyyy.MM.dd and joined with a dash.
                binding.usefulTime.setText("有效期:" + FunctionUtil.convertDateFormat(item.getStartDateDateType(), "yyyy-MM-dd", "yyyy.MM.dd") + "-" + FunctionUtil.convertDateFormat(item.getEndDateDateType(), "yyyy-MM-dd", "yyyy.MM.dd"));
                binding.endTime.setBackgroundResource(R.drawable.shape_task_yellow_r15_bg);
                binding.endTime.setText(item.getEndDescription());
                binding.iconNext.setVisibility(View.VISIBLE);
            }

            // Only sort numbers 1 to 15 pick their own image; for example, "7" gives images[6]. A
            // value of 0, a negative value or a value of 16 or more falls back to images[0].
            int imageSort = Integer.parseInt(item.getImgSortNo());
            if (imageSort > 0 && imageSort < 16) {
                binding.image.setImageResource(images[imageSort - 1]);
            } else {
                binding.image.setImageResource(images[0]);
            }
        }
    }
}
