/*
 * Binds each give-away record of a node pack into a row with the count prefixed by a minus, the
 * creation time, and the recipient's phone number after a fixed label.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemNodeGiftBagDetailBinding;
import com.galvolia.user.mode.GetAppointPackGiveInfoPagesModel;

public class NodeGiftBagDetailListAdapter extends BaseQuickAdapter<GetAppointPackGiveInfoPagesModel.DataDTO, BaseDataBindingHolder<ItemNodeGiftBagDetailBinding>> {
    public NodeGiftBagDetailListAdapter() {
        super(R.layout.item_node_gift_bag_detail);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNodeGiftBagDetailBinding> holder, GetAppointPackGiveInfoPagesModel.DataDTO item) {
        ItemNodeGiftBagDetailBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            // The minus is prepended as text, so a num of 3 displays as "-3".
            binding.countView.setText("-" + item.getNum());
            binding.timeView.setText(item.getCreateTime());
            binding.titleView.setText("赠送号:" + item.getToMobile());
        }
    }
}
