/*
 * Binds one OrderDetail into an order list row for view type 1. Data binding first fills the
 * layout's declared fields, then convert sets a few views by hand: the cover picture, a two-way
 * tour tag taken from getTouristRouteType, the indented route name, and a price icon and colour
 * chosen by getPayType. The provider keeps no state of its own. The library's adapter reads
 * getItemViewType and getLayoutId to pick and inflate the row, then calls convert each time a row
 * is bound.
 */
package com.galvolia.traveling.adapter.routeorderprovider;

import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseDataBindingItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemOrderInstantTravelAwaitPayBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.lib.image.ImageLoadUtil;

public class OrderInstantTravelAwaitPayProvider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderInstantTravelAwaitPayBinding> {

    @Override
    public int getItemViewType() {
        // This must differ from every other provider registered on the same adapter, because the
        // library's multi-provider adapter routes each item to the provider whose type matches.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_instant_travel_await_pay;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderInstantTravelAwaitPayBinding> holder, @Nullable OrderDetail item) {
        ItemOrderInstantTravelAwaitPayBinding binding = holder.getDataBinding();
        // A holder without a data binding gets nothing set.
        if (binding == null) return;
        binding.setDetail(item);
        // The bound detail is applied now rather than on the next frame, so a later pending pass
        // cannot overwrite the values set below on views the layout also binds.
        binding.executePendingBindings();
        ImageLoadUtil.loadRouteImage(getContext(), binding.imageView, item.getCoverPic());
        // Only the exact string "1" selects the first label and the yellow shape; any other value,
        // including empty, selects the second label and blue2. A null route type throws here.
        boolean domestic = item.getTouristRouteType().equals("1");
        binding.orderInfoTitleText.setText(domestic ? "国内游" : "国际游");
        binding.orderInfoTitleText.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);
        SpannableString spanString = new SpannableString(item.getTouristRouteName());
        // The first line of the route name is indented by 51dp; because the rest margin is 0,
        // wrapped lines start at the left edge.
        spanString.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, spanString.length(), 18);
        binding.orderTitleText.setText(spanString);
        // "2".equals keeps a null pay type from throwing; null or any value other than "2" gives
        // item_travel_rmb and red_ff7.
        boolean isSweet = "2".equals(item.getPayType());
        binding.priceTypeIcon.setImageResource(isSweet ? R.mipmap.item_travel_hqb : R.mipmap.item_travel_rmb);
        binding.priceText.setTextColor(getContext().getResources().getColor(isSweet ? R.color.blue_339 : R.color.red_ff7));
    }

}
