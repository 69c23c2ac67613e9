/*
 * Binds view type 9 order rows with the same logic as the type 7 provider, but through a binding
 * whose view ids carry different values. Here tvAdvancePayment holds the tour tag, tvPrice the
 * indented route name, and tvPayAmountRmb the down payment amount. The two amount checks set the
 * flags for the outer payment layouts and dividers, and getDownPaymentsPayType picks the down
 * payment's icon and colour. The provider holds no state between rows.
 */
package com.galvolia.traveling.adapter.routeorderprovider;

import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseDataBindingItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelAdvanceTimeoutBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.image.ImageLoadUtil;

public class OrderPlanTravelAdvanceTimeoutProvider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderPlanTravelAdvanceTimeoutBinding> {

    @Override
    public int getItemViewType() {
        // Type 9 is the adapter key for this row and must be distinct from every other provider's
        // type.
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_plan_travel_advance_timeout;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderPlanTravelAdvanceTimeoutBinding> holder, @Nullable OrderDetail item) {
        ItemOrderPlanTravelAdvanceTimeoutBinding binding = holder.getDataBinding();
        // Nothing is bound when the holder lacks a data binding.
        if (binding == null) return;
        binding.setDetail(item);
        // The binding is flushed before the manual overrides, so the overrides are the last values
        // written.
        binding.executePendingBindings();
        ImageLoadUtil.loadRouteImage(getContext(), binding.imageView, item.getCoverPic());
        boolean domestic = item.getTouristRouteType().equals("1");
        // The tour tag goes into tvAdvancePayment in this layout. Only "1" gives the yellow tag,
        // and null throws.
        binding.tvAdvancePayment.setText(domestic ? "国内游" : "国际游");
        binding.tvAdvancePayment.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);
        SpannableString spanString = new SpannableString(item.getTouristRouteName());
        spanString.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, spanString.length(), 18);
        // tvPrice carries the route name here, with the first line inset by 51dp.
        binding.tvPrice.setText(spanString);
        // An amount must be non-null; empty or zero gives false, and any positive number such as
        // "0.01" gives true. Text that cannot be parsed throws NumberFormatException.
        boolean hasPriceRmb = !item.getPayAmountRmb().isEmpty() && Float.parseFloat(item.getPayAmountRmb()) > 0;
        boolean hasPriceHqb = !item.getPayAmountSweet().isEmpty() && Float.parseFloat(item.getPayAmountSweet()) > 0;
        // Each outer layout and its divider get the same negated flag: the Rmb result controls
        // layoutPayHqbOuter and dividerBottom, and the Sweet result controls layoutPayRmbOuter and
        // divider.
        FunctionUtil.setViewGone(binding.layoutPayHqbOuter, !hasPriceRmb);
        FunctionUtil.setViewGone(binding.dividerBottom, !hasPriceRmb);
        FunctionUtil.setViewGone(binding.layoutPayRmbOuter, !hasPriceHqb);
        FunctionUtil.setViewGone(binding.divider, !hasPriceHqb);
        // The icon and colour follow the down payment's own pay type, and only "2" switches them
        // to item_travel_hqb and blue_339.
        boolean isSweet = "2".equals(item.getDownPaymentsPayType());
        binding.ivPayRmb.setImageResource(isSweet ? R.mipmap.item_travel_hqb : R.mipmap.item_travel_rmb);
        binding.tvPayAmountRmb.setText(item.getDownPayments());
        binding.tvPayAmountRmb.setTextColor(getContext().getResources().getColor(isSweet ? R.color.blue_339 : R.color.red_ff7));
    }

}
