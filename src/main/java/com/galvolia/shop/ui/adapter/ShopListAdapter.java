/*
 * Binds ShopMode rows to item_shop_list and loads each shop's image into the avatar. Taps on the
 * map button are delivered to the adapter's child-click listener rather than the row click.
 */
package com.galvolia.shop.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ItemShopListBinding;
import com.galvolia.shop.mode.ShopMode;
import com.obriren.lib.image.ImageLoadUtil;

public class ShopListAdapter extends BaseQuickAdapter<ShopMode, BaseDataBindingHolder<ItemShopListBinding>> {

    public ShopListAdapter() {
        super(R.layout.item_shop_list);
        // Only views registered here report through the child-click listener.
        addChildClickViewIds(R.id.action_goto_map);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemShopListBinding> holder, ShopMode shopMode) {
        ItemShopListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMode(shopMode);
            binding.executePendingBindings();

            // The image is loaded by URL on every bind, so a recycled row gets the current shop's
            // picture.
            ImageLoadUtil.loadImageWithDefaults(getContext(), binding.avatarView, shopMode.getMerchantImg());
        }
    }
}
