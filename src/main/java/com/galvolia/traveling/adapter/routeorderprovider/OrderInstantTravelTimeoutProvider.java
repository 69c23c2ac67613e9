/*
 * Renders view type 2 rows of the route order list from an OrderDetail. After the bound detail is
 * flushed, it loads the cover, writes one of two tour labels with a matching background, indents
 * the first line of the route name, and picks the price icon and text colour from getPayType. The
 * body of convert matches the type 1 provider line for line; only the binding class and layout
 * differ. The row therefore shares that provider's view ids, and a change to one usually has to be
 * mirrored in the other.
 */
package com.galvolia.traveling.adapter.routeorderprovider;

import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseDataBindingItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemOrderInstantTravelTimeoutBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.lib.image.ImageLoadUtil;

public class OrderInstantTravelTimeoutProvider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderInstantTravelTimeoutBinding> {

    @Override
    public int getItemViewType() {
        // The adapter uses type 2 to send items to this provider, so the value must stay unique
        // among the registered providers.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_instant_travel_timeout;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderInstantTravelTimeoutBinding> holder, @Nullable OrderDetail item) {
        ItemOrderInstantTravelTimeoutBinding binding = holder.getDataBinding();
        // Returns early when the holder was not created through data binding.
        if (binding == null) return;
        binding.setDetail(item);
        // Bindings are run at once so the hand-set views below are not reset by a later binding
        // pass.
        binding.executePendingBindings();
        ImageLoadUtil.loadRouteImage(getContext(), binding.imageView, item.getCoverPic());
        // The string is compared exactly: "1" gives the first label and the yellow shape, while
        // "", "01" or any other value gives the second label and blue2.
        boolean domestic = item.getTouristRouteType().equals("1");
        binding.orderInfoTitleText.setText(domestic ? "国内游" : "国际游");
        binding.orderInfoTitleText.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);
        SpannableString spanString = new SpannableString(item.getTouristRouteName());
        // The margin is in pixels converted from 51dp and covers the first line alone; later lines
        // have none.
        spanString.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, spanString.length(), 18);
        binding.orderTitleText.setText(spanString);
        // For example, "2" gives item_travel_hqb with blue_339, while "1" or null gives
        // item_travel_rmb with red_ff7.
        boolean isSweet = "2".equals(item.getPayType());
        binding.priceTypeIcon.setImageResource(isSweet ? R.mipmap.item_travel_hqb : R.mipmap.item_travel_rmb);
        binding.priceText.setTextColor(getContext().getResources().getColor(isSweet ? R.color.blue_339 : R.color.red_ff7));
    }
}
