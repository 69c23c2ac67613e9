/*
 * Renders one order card from an OrderDetail for items of view type 11. convert applies the detail
 * to the layout, then sets the cover image, the domestic or international tag and the indented
 * route name. It also shows the total-amount rows and the down-payment row, with that row's
 * currency icon and colour. Unlike the payable cards, it reads the total amounts and down payment,
 * not the pay amounts or the selected pay type.
 */
package com.galvolia.traveling.adapter.routeorderprovider;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseDataBindingItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelPayFinishedBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.image.ImageLoadUtil;

/**
 * 付款完成
 */
public class OrderPlanTravelPayFinishedProvider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderPlanTravelPayFinishedBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_order_plan_travel_pay_finished;
    }

    @Override
    public int getItemViewType() {
        // The adapter routes items of type 11 here; no other provider on the same adapter may
        // return this value.
        return 11;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderPlanTravelPayFinishedBinding> helper, @Nullable OrderDetail orderDetail) {
        ItemOrderPlanTravelPayFinishedBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setOrderDetail(orderDetail);
            // Runs the binding expressions immediately, so they are in place before the direct
            // view changes that follow.
            binding.executePendingBindings();

            ImageLoadUtil.loadRouteImage(getContext(),
                    binding.imageView, orderDetail.getCoverPic());

            // Only "1" is domestic; any other string falls through to the international label and
            // blue background.
            boolean domestic = orderDetail.getTouristRouteType().equals("1");
            binding.orderInfoTitleText.setText(domestic ? "国内游" : "国际游");
            binding.orderInfoTitleText.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);

            SpannableString name = new SpannableString(orderDetail.getTouristRouteName());
            name.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.orderTitleText.setText(name);

            // A total row shows only for a non-empty amount above zero. The empty check runs first
            // because parseFloat throws on "". For example, amountSweet "0" passes the Hqb total
            // row to setViewGone.
            boolean rmb = !orderDetail.getAmountRmb().isEmpty() && Float.parseFloat(orderDetail.getAmountRmb()) > 0;
            boolean sweet = !orderDetail.getAmountSweet().isEmpty() && Float.parseFloat(orderDetail.getAmountSweet()) > 0;
            FunctionUtil.setViewGone(binding.totalRmbLayout, !rmb);
            FunctionUtil.setViewGone(binding.totalHqbLayout, !sweet);

            // Calling equals on the constant lets a null pay type count as not "2". Only "2" gives
            // the Hqb icon and blue text; anything else gives the RMB icon and red.
            boolean advancePaymentPay = "2".equals(orderDetail.getDownPaymentsPayType());
            boolean advancePayment = !orderDetail.getDownPayments().isEmpty() && Float.parseFloat(orderDetail.getDownPayments()) > 0;
            FunctionUtil.setViewGone(binding.advancePaymentLayout, !advancePayment);
            binding.priceTypeIcon.setImageResource(!advancePaymentPay ? R.mipmap.item_travel_rmb : R.mipmap.item_travel_hqb);
            // The down-payment text is written even while its layout is hidden, so a reused row
            // always holds the current order's value.
            binding.advancePaymentPriceText.setText(orderDetail.getDownPayments());
            binding.advancePaymentPriceText.setTextColor(getContext().getResources().getColor(advancePaymentPay ? R.color.blue_339 : R.color.red_ff7));
        }
    }

}
