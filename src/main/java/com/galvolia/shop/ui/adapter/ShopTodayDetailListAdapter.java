/*
 * Renders one page of the income and outlay detail list. The page index passed in sets the row
 * icon and the sign put before each amount. Page 0 shows the income icon and a "+" prefix, and any
 * other page shows the outlay icon and a minus sign.
 */
package com.galvolia.shop.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ItemShopTodayDetailBinding;
import com.galvolia.shop.mode.ShopTodayDetailMode;
import com.obriren.core.util.FunctionUtil;

public class ShopTodayDetailListAdapter extends BaseQuickAdapter<ShopTodayDetailMode, BaseDataBindingHolder<ItemShopTodayDetailBinding>> {
    /**
     * Page index fixed at construction. 0 means income, and anything else means outlay.
     */
    private int mPage = 0;

    public ShopTodayDetailListAdapter(int pos) {
        super(R.layout.item_shop_today_detail);
        mPage = pos;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemShopTodayDetailBinding> holder, ShopTodayDetailMode mode) {
        ItemShopTodayDetailBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMode(mode);
            binding.executePendingBindings();

            FunctionUtil.applyCustomFont(getContext(), binding.amountView);
            binding.iconView.setImageResource(mPage == 0 ? R.mipmap.icon_detail_income : R.mipmap.icon_detail_outlay);
            // Page 0 turns "5" into "+5". Other pages turn "12.5" into "-12.5", but leave "-3" as
            // "-3" so no double minus appears.
            binding.amountView.setText((mPage == 0 ? "+" : mode.getNum().contains("-") ? "" : "-") + mode.getNum());
        }
    }
}
