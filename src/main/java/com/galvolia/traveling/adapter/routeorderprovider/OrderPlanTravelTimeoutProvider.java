/*
 * Renders one order card from an OrderDetail for items of view type 8. convert applies the detail
 * to the layout, then sets the cover image, the domestic or international tag and the indented
 * route name. It decides which pay buttons show from the pay amounts, and picks the price,
 * currency icon and colour from the selected pay type. It follows the same pay-type rules as the
 * overdue card but sets no radio icons.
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
import com.galvolia.traveling.databinding.ItemOrderPlanTravelTimeoutBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.image.ImageLoadUtil;

/**
 * 待支付超时
 */
public class OrderPlanTravelTimeoutProvider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderPlanTravelTimeoutBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_order_plan_travel_timeout;
    }

    @Override
    public int getItemViewType() {
        // The adapter picks this provider for items of type 8; each provider on that adapter needs
        // a distinct value.
        return 8;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderPlanTravelTimeoutBinding> helper, @Nullable OrderDetail orderDetail) {
        ItemOrderPlanTravelTimeoutBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setOrderDetail(orderDetail);
            // Forces the layout's bindings to apply now, ahead of the direct view changes below.
            binding.executePendingBindings();

            ImageLoadUtil.loadRouteImage(getContext(),
                    binding.imageView, orderDetail.getCoverPic());

            // Any route type other than "1", including "", is shown as international with the blue
            // background.
            boolean domestic = orderDetail.getTouristRouteType().equals("1");
            binding.orderInfoTitleText.setText(domestic ? "国内游" : "国际游");
            binding.orderInfoTitleText.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);

            SpannableString name = new SpannableString(orderDetail.getTouristRouteName());
            name.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.orderTitleText.setText(name);

            // Empty strings are ruled out before parseFloat, which throws on them. A zero or empty
            // amount passes that method's button and its view to setViewGone.
            boolean rmb = !orderDetail.getPayAmountRmb().isEmpty() && Float.parseFloat(orderDetail.getPayAmountRmb()) > 0;
            boolean sweet = !orderDetail.getPayAmountSweet().isEmpty() && Float.parseFloat(orderDetail.getPayAmountSweet()) > 0;
            FunctionUtil.setViewGone(binding.payRmbButton, !rmb);
            FunctionUtil.setViewGone(binding.payRmbView, !rmb);
            FunctionUtil.setViewGone(binding.payHqbButton, !sweet);
            FunctionUtil.setViewGone(binding.payHqbView, !sweet);

            int selectPayType = Integer.parseInt(orderDetail.getSelectPayType());

            String price = "";
            boolean isHqbPay = selectPayType == 2;
            // only a pay type of exactly 0 hides the price icon
            int unselect = selectPayType == 0 ? 1 : 0;
            // For pay type 2 the price is the sweet amount. For 1 or any other positive value it
            // is the RMB amount. At 0 or below it stays "".
            if (selectPayType > 0) {
                price = isHqbPay ? orderDetail.getPayAmountSweet() : orderDetail.getPayAmountRmb();
            }
            // Resource 0 clears the icon; a negative pay type still shows the RMB icon beside an
            // empty price.
            binding.priceTypeIcon.setImageResource(unselect == 1 ? 0 :
                    (isHqbPay ? R.mipmap.item_travel_hqb : R.mipmap.item_travel_rmb));
            binding.priceText.setText(price);
            // The colour is chosen by isHqbPay alone: blue only for pay type 2, red otherwise.
            binding.priceText.setTextColor(getContext().getResources().getColor(isHqbPay ? R.color.blue_339 : R.color.red_ff7));
        }
    }

}
