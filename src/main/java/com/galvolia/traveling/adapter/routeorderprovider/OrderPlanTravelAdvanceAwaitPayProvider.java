/*
 * Builds view type 7 order rows that show two payment amount blocks and a down payment. After the
 * bound detail is flushed and the cover, tour tag and indented route name are set, it tests
 * getPayAmountRmb and getPayAmountSweet for positive values. Those tests set the flags for the two
 * outer payment layouts and their dividers. The down payment text, its icon and its colour come
 * from getDownPayments and getDownPaymentsPayType, not from getPayType.
 */
package com.galvolia.traveling.adapter.routeorderprovider;

import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseDataBindingItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelAdvanceAwaitPayBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.image.ImageLoadUtil;

public class OrderPlanTravelAdvanceAwaitPayProvider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderPlanTravelAdvanceAwaitPayBinding> {

    @Override
    public int getItemViewType() {
        // Type 7 must stay unique, because the adapter chooses the provider for each item by this
        // number.
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_plan_travel_advance_await_pay;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderPlanTravelAdvanceAwaitPayBinding> holder, @Nullable OrderDetail item) {
        ItemOrderPlanTravelAdvanceAwaitPayBinding binding = holder.getDataBinding();
        // Rows built without data binding are skipped.
        if (binding == null) return;
        binding.setDetail(item);
        binding.executePendingBindings();
        ImageLoadUtil.loadRouteImage(getContext(), binding.imageView, item.getCoverPic());
        // Only "1" counts for the first tag label; a null route type throws.
        boolean domestic = item.getTouristRouteType().equals("1");
        binding.tvOrderInfoTitle.setText(domestic ? "国内游" : "国际游");
        binding.tvOrderInfoTitle.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);
        SpannableString spanString = new SpannableString(item.getTouristRouteName());
        // The first line is inset by 51dp, and the rest margin of 0 keeps later lines unindented.
        spanString.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, spanString.length(), 18);
        binding.tvAdvancePayment.setText(spanString);
        // Each flag is true only for a non-empty amount that parses above zero. For example, ""
        // gives false without parsing because && short-circuits, "0" gives false, and "12.5" gives
        // true. Non-numeric text throws NumberFormatException, and a null amount throws at
        // isEmpty.
        boolean hasPriceRmb = !item.getPayAmountRmb().isEmpty() && Float.parseFloat(item.getPayAmountRmb()) > 0;
        boolean hasPriceHqb = !item.getPayAmountSweet().isEmpty() && Float.parseFloat(item.getPayAmountSweet()) > 0;
        // The Rmb flag, negated, goes to layoutPayHqbOuter and dividerBottom; the Sweet flag,
        // negated, goes to layoutPayRmbOuter and divider. Each layout is paired with its divider
        // so both take the same flag.
        FunctionUtil.setViewGone(binding.layoutPayHqbOuter, !hasPriceRmb);
        FunctionUtil.setViewGone(binding.dividerBottom, !hasPriceRmb);
        FunctionUtil.setViewGone(binding.layoutPayRmbOuter, !hasPriceHqb);
        FunctionUtil.setViewGone(binding.divider, !hasPriceHqb);
        // Only "2" picks item_travel_hqb and blue_339; null or any other value picks
        // item_travel_rmb and red_ff7.
        boolean isSweet = "2".equals(item.getDownPaymentsPayType());
        binding.ivPayRmb.setImageResource(isSweet ? R.mipmap.item_travel_hqb : R.mipmap.item_travel_rmb);
        // The down payment string is shown as given, without formatting.
        binding.tvPrice.setText(item.getDownPayments());
        binding.tvPrice.setTextColor(getContext().getResources().getColor(isSweet ? R.color.blue_339 : R.color.red_ff7));
    }

}
