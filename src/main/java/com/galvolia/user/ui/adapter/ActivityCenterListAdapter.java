/*
 * Binds activity rows: hands the item to the layout's data binding, loads the cover thumbnail, and
 * styles the status label from the status code "0" to "3".
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemActivityCenterBinding;
import com.galvolia.user.mode.ActivityMode;
import com.obriren.lib.image.ImageLoadUtil;

public class ActivityCenterListAdapter extends BaseQuickAdapter<ActivityMode, BaseDataBindingHolder<ItemActivityCenterBinding>> {

    public ActivityCenterListAdapter() {
        super(R.layout.item_activity_center);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemActivityCenterBinding> holder, ActivityMode item) {
        ItemActivityCenterBinding binding = holder.getDataBinding();

        if (binding != null) {
            // executePendingBindings applies the bound expressions at once, so the manual view
            // changes below are not overwritten by a later binding pass.
            binding.setMode(item);
            binding.executePendingBindings();

            ImageLoadUtil.loadGoodsThumbnail(getContext(), binding.coverImage, item.getCoverImg());

            // Codes are compared with the constant first, so a null status does not throw. Any
            // other value leaves statusText as it was, which in a recycled row may be another
            // item's styling.
            if ("0".equals(item.getStatus())) { // 未开始
                binding.statusText.setText("未开始");
                binding.statusText.setTextColor(getContext().getResources().getColor(R.color.black_646));
                binding.statusText.setBackgroundResource(R.drawable.shape_button_activity_status0);
            } else if ("1".equals(item.getStatus())) { // 报名中
                binding.statusText.setText("报名中");
                // Codes "1" and "2" share the dark text color and differ only in label and
                // background.
                binding.statusText.setTextColor(getContext().getResources().getColor(R.color.black_323));
                binding.statusText.setBackgroundResource(R.drawable.shape_button_activity_status1);
            } else if ("2".equals(item.getStatus())) { // 进行中
                binding.statusText.setText("进行中");
                binding.statusText.setTextColor(getContext().getResources().getColor(R.color.black_323));
                binding.statusText.setBackgroundResource(R.drawable.shape_button_activity_status2);
            } else if ("3".equals(item.getStatus())) { // 已结束
                binding.statusText.setText("已结束");
                // Ended activities use white text on their own background.
                binding.statusText.setTextColor(getContext().getResources().getColor(R.color.white));
                binding.statusText.setBackgroundResource(R.drawable.shape_button_activity_status3);
            }
        }
    }
}
