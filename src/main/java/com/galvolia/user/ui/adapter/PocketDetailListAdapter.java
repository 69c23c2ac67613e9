/*
 * Fills item_pocket_detail rows from PocketDetailMode records. The icon and sign come from the
 * page index given at construction, not from the record. Page 0 shows the income icon and a plus
 * sign; any other page shows the outlay icon and a minus sign.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemPocketDetailBinding;
import com.galvolia.user.mode.PocketDetailMode;
import com.obriren.core.util.FunctionUtil;

public class PocketDetailListAdapter extends BaseQuickAdapter<PocketDetailMode, BaseDataBindingHolder<ItemPocketDetailBinding>> {

    /**
     * Set once in the constructor, so every row in one list has the same direction.
     */
    private int mPage = 0;

    public PocketDetailListAdapter(int page) {
        super(R.layout.item_pocket_detail);
        mPage = page;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPocketDetailBinding> holder, PocketDetailMode item) {
        ItemPocketDetailBinding binding = holder.getDataBinding();
        if (null != binding) {
            binding.setMode(item);
            binding.executePendingBindings();

            FunctionUtil.applyCustomFont(getContext(), binding.numView);

            binding.typeIconView.setImageResource(mPage == 0 ? R.mipmap.icon_detail_income : R.mipmap.icon_detail_outlay);

            // Replaces whatever the binding put in numView: with page 0 and a num of 12 the text
            // reads "+12", and on page 1 it reads "-12".
            binding.numView.setText((mPage == 0 ? "+" : "-") + item.getNum());
        }
    }
}
