/*
 * Binds each promotion income order record into a row, gives the title the custom font, and
 * replaces the purchase time with a formatted date plus a fixed suffix.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemPromotionIncomeOrderDetailListBinding;
import com.galvolia.user.mode.PromotionIncomeOrderDetailInfoMode;
import com.obriren.core.util.FunctionUtil;

public class PromotionIncomeOrderDetailListAdapter extends BaseQuickAdapter<PromotionIncomeOrderDetailInfoMode, BaseDataBindingHolder<ItemPromotionIncomeOrderDetailListBinding>> {

    public PromotionIncomeOrderDetailListAdapter() {
        super(R.layout.item_promotion_income_order_detail_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPromotionIncomeOrderDetailListBinding> holder, PromotionIncomeOrderDetailInfoMode item) {
        ItemPromotionIncomeOrderDetailListBinding binding = holder.getDataBinding();
        if (null != binding) {
            binding.setMode(item);
            binding.executePendingBindings();

            FunctionUtil.applyCustomFont(getContext(), binding.titleView);

            // formatDateTime gets the pattern year.month.day hour:minute:second, then a space and
            // a fixed suffix are appended, so the row shows this text in place of whatever the
            // binding set.
            String purchaseTime = FunctionUtil.formatDateTime(item.getPurchaseTime(), "yyyy.MM.dd HH:mm:ss") + " 下单";
            binding.purchaseTimeView.setText(purchaseTime);
        }
    }
}
