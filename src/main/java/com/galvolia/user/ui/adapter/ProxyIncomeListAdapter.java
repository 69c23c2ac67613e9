/*
 * Binds proxy income entries into item_proxy_income rows and gives the title and description the
 * custom font.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemProxyIncomeBinding;
import com.galvolia.user.mode.ProxyIncomeMode;
import com.obriren.core.util.FunctionUtil;

public class ProxyIncomeListAdapter extends BaseQuickAdapter<ProxyIncomeMode, BaseDataBindingHolder<ItemProxyIncomeBinding>> {

    public ProxyIncomeListAdapter() {
        super(R.layout.item_proxy_income);
        // Registers the three action views as child click targets, so BaseQuickAdapter passes taps
        // on them, with the row position, to whatever child click listener the owner sets.
        addChildClickViewIds(R.id.action_goto_withdrawal, R.id.action_goto_route_list, R.id.action_goto_order_detail_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemProxyIncomeBinding> holder, ProxyIncomeMode item) {
        ItemProxyIncomeBinding binding = holder.getDataBinding();
        if (null != binding) {
            binding.setMode(item);
            binding.executePendingBindings();

            FunctionUtil.applyCustomFont(getContext(), binding.titleView);

            FunctionUtil.applyCustomFont(getContext(), binding.descriptionView);
        }
    }
}
