/*
 * Binds asset detail rows; the constructor's page value makes page 0 an income list and any other
 * value an outlay list, which sets both the icon and the sign.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemContributionPoolDetailBinding;
import com.galvolia.user.mode.AssetsDetailMode;
import com.obriren.core.util.FunctionUtil;

public class ContributionPoolDetailListAdapter extends BaseQuickAdapter<AssetsDetailMode, BaseDataBindingHolder<ItemContributionPoolDetailBinding>> {
    private int mPage = 0;

    public ContributionPoolDetailListAdapter(int page) {
        super(R.layout.item_contribution_pool_detail);

        mPage = page;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemContributionPoolDetailBinding> holder, AssetsDetailMode item) {
        ItemContributionPoolDetailBinding binding = holder.getDataBinding();

        if (binding != null) {
            binding.setDetail(item);
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.numText);

            binding.typeIcon.setImageResource(mPage == 0 ? R.mipmap.icon_detail_income : R.mipmap.icon_detail_outlay);
            // For example, page 0 with "30" shows "+30", another page with "30" shows "-30", and a
            // value already holding "-" such as "-30" is shown unchanged rather than as "--30". A
            // null number would throw here.
            binding.numText.setText((mPage == 0 ? "+" : (item.getNum().contains("-") ? "" : "-")) + item.getNum());
        }
    }
}
