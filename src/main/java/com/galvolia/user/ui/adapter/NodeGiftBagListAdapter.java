/*
 * Binds each node gift pack into a row with the pack count, portion count, allowance, validity
 * range and a status button. Taps on the handsel and detail ids go to the owner's child click
 * listener.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemNodeGiftBagBinding;
import com.galvolia.user.mode.GetNodeAppointPackPagesMode;

public class NodeGiftBagListAdapter extends BaseQuickAdapter<GetNodeAppointPackPagesMode.DataDTO, BaseDataBindingHolder<ItemNodeGiftBagBinding>> {
    public NodeGiftBagListAdapter() {
        super(R.layout.item_node_gift_bag);
        addChildClickViewIds(R.id.tv_handsel, R.id.tv_detail);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNodeGiftBagBinding> holder, GetNodeAppointPackPagesMode.DataDTO item) {
        ItemNodeGiftBagBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            binding.fourthText.setText(item.getPackNum());
            binding.fifthText.setText(item.getPortionNum());
            binding.firstText.setText(item.getAllowance());

            // The range is built as start, a dash, then end: a start of "s" and an end of "e" show
            // "s-e" after the label.
            binding.secondText.setText("有效时间：" + item.getEffectiveStartTime() + "-" + item.getEffectiveTime());

            // Status "1" shows the yellow give button, "2" the grey used-up style, and any other
            // value, null included, the grey expired style. Every branch sets text, background and
            // text color, so recycled rows are fully reset.
            if ("1".equals(item.getStatus())) {
                binding.thirdText.setText("赠送");
                binding.thirdText.setBackgroundResource(R.drawable.shape_yellow_r58_bg);
                binding.thirdText.setTextColor(ContextCompat.getColor(binding.thirdText.getContext(), R.color.black_133));
            } else if ("2".equals(item.getStatus())) {
                binding.thirdText.setText("已兑完");
                binding.thirdText.setBackgroundResource(R.drawable.shape_grey3_r58_bg);
                binding.thirdText.setTextColor(ContextCompat.getColor(binding.thirdText.getContext(), R.color.white));
            } else {
                binding.thirdText.setText("已过期");
                binding.thirdText.setBackgroundResource(R.drawable.shape_grey3_r58_bg);
                binding.thirdText.setTextColor(ContextCompat.getColor(binding.thirdText.getContext(), R.color.white));
            }
        }
    }
}
