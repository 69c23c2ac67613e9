/*
 * Binds ShopScanningRecordMode rows to item_shop_scanning_record through data binding and applies
 * the custom font to the number view. The font is re-applied on every bind, so recycled rows keep
 * the same look.
 */
package com.galvolia.shop.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ItemShopScanningRecordBinding;
import com.galvolia.shop.mode.ShopScanningRecordMode;
import com.obriren.core.util.FunctionUtil;

public class ShopScanningRecordsAdapter extends BaseQuickAdapter<ShopScanningRecordMode, BaseDataBindingHolder<ItemShopScanningRecordBinding>> {

    public ShopScanningRecordsAdapter() {
        super(R.layout.item_shop_scanning_record);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemShopScanningRecordBinding> holder, ShopScanningRecordMode mode) {
        ItemShopScanningRecordBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMode(mode);
            binding.executePendingBindings();

            // Runs after executePendingBindings, so the font is applied to the already-bound
            // number text.
            FunctionUtil.applyCustomFont(getContext(), binding.numView);
        }
    }
}
