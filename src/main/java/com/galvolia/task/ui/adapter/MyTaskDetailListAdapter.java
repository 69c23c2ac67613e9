/*
 * Binds check-in detail rows into item_my_task_detail rows, choosing the icon and output text from
 * each row's status.
 */
package com.galvolia.task.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.task.R;
import com.galvolia.task.databinding.ItemMyTaskDetailBinding;
import com.galvolia.task.mode.CheckinDetailMode;

public class MyTaskDetailListAdapter extends BaseQuickAdapter<CheckinDetailMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemMyTaskDetailBinding>> {
    public MyTaskDetailListAdapter() {
        super(R.layout.item_my_task_detail);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMyTaskDetailBinding> holder, CheckinDetailMode.DataDTO.RowsDTO item) {
        ItemMyTaskDetailBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Runs any pending data-binding updates now, before the views are filled by hand
            // below.
            binding.executePendingBindings();

            binding.typeText.setText(item.getClocked());
            binding.time.setText(item.getFinishDate());

            // Status "0" shows the unchecked icon and "+0" whatever the output. Any other status,
            // null included, shows the checked icon and "+" plus getSweetOutput; for example, "5"
            // gives "+5".
            if ("0".equals(item.getStatus())) {
                binding.typeTag.setImageResource(R.mipmap.my_task_detail_uncheckin_icon);
                binding.result.setText("+0");
            } else {
                binding.typeTag.setImageResource(R.mipmap.my_task_detail_checkin_icon);
                binding.result.setText("+" + item.getSweetOutput());
            }
        }
    }
}
