/*
 * Binds each order detail record into an item_order_detail_list row through data binding. It then
 * sets two views by hand: the award number gets the custom font, and the purchase time is shown as
 * a formatted date followed by a fixed suffix.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemOrderDetailListBinding;
import com.galvolia.user.mode.OrderDetailInfoMode;
import com.obriren.core.util.FunctionUtil;

public class OrderDetailListAdapter extends BaseQuickAdapter<OrderDetailInfoMode, BaseDataBindingHolder<ItemOrderDetailListBinding>> {

    public OrderDetailListAdapter() {
        super(R.layout.item_order_detail_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemOrderDetailListBinding> holder, OrderDetailInfoMode item) {
        ItemOrderDetailListBinding binding = holder.getDataBinding();
        // getDataBinding returns null when the row view has no binding, so the row is left
        // unfilled instead of failing.
        if (null != binding) {
            binding.setMode(item);
            // Runs pending binding expressions now, so they cannot run later and overwrite the
            // text set by hand below.
            binding.executePendingBindings();

            FunctionUtil.applyCustomFont(getContext(), binding.awardNumView);

            String purchaseTime = FunctionUtil.formatDateTime(item.getPurchaseTime(), "yyyy.MM.dd HH:mm:ss") + " 下单";
            binding.purchaseTimeView.setText(purchaseTime);
        }
    }
}
