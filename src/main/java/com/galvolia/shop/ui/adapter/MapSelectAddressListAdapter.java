/*
 * Shows SearchAddressSelectMode rows from item_map_select_address_list through data binding, with
 * load-more support from LoadMoreModule. The select icon is recomputed on every bind from
 * isSelected, so a recycled row never keeps another item's mark. Changing a selection needs an
 * adapter notify before the row redraws.
 */
package com.galvolia.shop.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ItemMapSelectAddressListBinding;
import com.galvolia.shop.mode.SearchAddressSelectMode;
import com.obriren.core.util.FunctionUtil;

public class MapSelectAddressListAdapter extends BaseQuickAdapter<SearchAddressSelectMode, BaseDataBindingHolder<ItemMapSelectAddressListBinding>> implements LoadMoreModule {

    public MapSelectAddressListAdapter() {
        super(R.layout.item_map_select_address_list);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Called by the base adapter to create the load-more helper that drives paging for this
        // list.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMapSelectAddressListBinding> holder, SearchAddressSelectMode mode) {
        ItemMapSelectAddressListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setSearchAddressSelectMode(mode);
            binding.executePendingBindings();

            // setViewGone hides the icon when passed true, so the icon is shown only for the
            // selected item.
            FunctionUtil.setViewGone(binding.selectIcon, !mode.isSelected());
        }
    }
}
