/*
 * Lists IndustryMode entries in item_industry_type_list through data binding. The selected entry
 * gets bold text and a visible select mark. Both are recomputed on each bind from isSelected, so
 * recycled rows keep no stale state. LoadMoreModule supplies paging support.
 */
package com.galvolia.shop.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ItemIndustryTypeListBinding;
import com.galvolia.shop.mode.IndustryMode;
import com.obriren.core.util.FunctionUtil;

public class SelectIndustryListAdapter extends BaseQuickAdapter<IndustryMode, BaseDataBindingHolder<ItemIndustryTypeListBinding>> implements LoadMoreModule {

    public SelectIndustryListAdapter() {
        super(R.layout.item_industry_type_list);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemIndustryTypeListBinding> holder, IndustryMode mode) {
        ItemIndustryTypeListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setIndustryMode(mode);
            binding.executePendingBindings();

            // Bold is set on the Paint rather than through the layout, so invalidate is needed to
            // redraw the name.
            binding.industryName.getPaint().setFakeBoldText(mode.isSelected());
            binding.industryName.invalidate();

            // actionSelect is hidden for every unselected entry, so it only marks the selected
            // one.
            FunctionUtil.setViewGone(binding.actionSelect, !mode.isSelected());
        }
    }
}
