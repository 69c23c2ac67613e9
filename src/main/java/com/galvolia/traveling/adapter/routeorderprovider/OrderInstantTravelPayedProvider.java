/*
 * Fills a view type 3 order row from an OrderDetail, in the same two steps as the other route
 * order providers: the binding is applied first, then the views are set by hand. The cover image,
 * tour tag and indented route name are set as for type 1. Instead of recolouring one price, it
 * toggles two total layouts with setViewGone according to getPayType. No fields are held, so one
 * instance can serve every type 3 row.
 */
package com.galvolia.traveling.adapter.routeorderprovider;

import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseDataBindingItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemOrderInstantTravelPayedBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.image.ImageLoadUtil;

public class OrderInstantTravelPayedProvider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderInstantTravelPayedBinding> {

    @Override
    public int getItemViewType() {
        // Type 3 is this provider's key in the adapter and must not be reused by another provider.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_instant_travel_payed;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderInstantTravelPayedBinding> holder, @Nullable OrderDetail item) {
        ItemOrderInstantTravelPayedBinding binding = holder.getDataBinding();
        if (binding == null) return;
        binding.setDetail(item);
        // The detail is flushed before the manual settings so they come after the binding's own
        // values.
        binding.executePendingBindings();
        ImageLoadUtil.loadRouteImage(getContext(), binding.imageView, item.getCoverPic());
        // Only "1" picks the yellow tag. A null route type throws before any of the views below
        // are set.
        boolean domestic = item.getTouristRouteType().equals("1");
        binding.orderInfoTitleText.setText(domestic ? "国内游" : "国际游");
        binding.orderInfoTitleText.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);
        SpannableString spanString = new SpannableString(item.getTouristRouteName());
        // The 51dp applies to the first line only, because the rest margin argument is 0.
        spanString.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, spanString.length(), 18);
        binding.orderTitleText.setText(spanString);
        // A null pay type counts as not "2" instead of throwing.
        boolean isSweet = "2".equals(item.getPayType());
        // The two total layouts always get opposite flags: totalRmbLayout gets isSweet and
        // totalHqbLayout gets its negation. A pay type of "2" therefore flags totalRmbLayout, and
        // any other value flags totalHqbLayout.
        FunctionUtil.setViewGone(binding.totalRmbLayout, isSweet);
        FunctionUtil.setViewGone(binding.totalHqbLayout, !isSweet);
    }
}
