/*
 * Shows map POI search results, one PoiItemV2 per row of item_search_address_list, with every
 * field coming from the layout's data-binding expressions. LoadMoreModule adds a load-more helper
 * so the caller can append further result pages.
 */
package com.galvolia.shop.ui.adapter;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ItemSearchAddressListBinding;

public class SearchAddressListAdapter extends BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemSearchAddressListBinding>> implements LoadMoreModule {

    public SearchAddressListAdapter() {
        super(R.layout.item_search_address_list);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSearchAddressListBinding> holder, PoiItemV2 poiItem) {
        ItemSearchAddressListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setPoiItem(poiItem);
            // Applies the binding now instead of on the next frame, so a recycled row never shows
            // the previous POI's text.
            binding.executePendingBindings();
        }
    }
}
