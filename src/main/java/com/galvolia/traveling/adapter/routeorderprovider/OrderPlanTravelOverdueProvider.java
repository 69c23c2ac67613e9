/*
 * Renders one order card from an OrderDetail for items of view type 12 in a multi-type list.
 * convert first applies the detail to the layout's bindings, then sets the cover image, the
 * domestic or international tag, the indented route name and which overdue and payment views are
 * hidden. It then derives the radio icons, price icon and price text from the selected pay type.
 * Every view is set again on each call, so a recycled card never keeps another order's state.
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
import com.galvolia.traveling.databinding.ItemOrderPlanTravelOverdueBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.image.ImageLoadUtil;

/**
 * 逾期待付款
 */
public class OrderPlanTravelOverdueProvider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderPlanTravelOverdueBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_order_plan_travel_overdue;
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter sends items whose type is 12 to this provider; each provider
        // registered with the same adapter needs its own value (the others in this package use 8,
        // 10, 11 and 15).
        return 12;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderPlanTravelOverdueBinding> helper, @Nullable OrderDetail orderDetail) {
        ItemOrderPlanTravelOverdueBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setDetail(orderDetail);
            // Applies the layout's binding expressions right away, before the direct view updates
            // below, instead of on the next frame after a recycled row is bound.
            binding.executePendingBindings();

            ImageLoadUtil.loadRouteImage(getContext(),
                    binding.image, orderDetail.getCoverPic());

            // Only the exact string "1" counts as domestic; "2", "" or any other value gets the
            // international label and the blue background.
            boolean domestic = orderDetail.getTouristRouteType().equals("1");
            binding.tvOrderInfoTitle.setText(domestic ? "国内游" : "国际游");
            binding.tvOrderInfoTitle.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);

            SpannableString name = new SpannableString(orderDetail.getTouristRouteName());
            // Indents only the first line of the route name by 51 dp converted to pixels; wrapped
            // lines get no indent.
            name.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvOrderTitle.setText(name);

            // setViewGone receives true when the overdue day count parses to 0 or less, for
            // example "0" or "-1"; "3" keeps the text.
            FunctionUtil.setViewGone(binding.overdueDayText,
                    Float.parseFloat(FunctionUtil.defaultZero(orderDetail.getOverdueDay())) <= 0);
            FunctionUtil.setViewGone(binding.overdueAmountRmb,
                    Float.parseFloat(orderDetail.getBeOverdueAmountRmb()) == 0f);
            FunctionUtil.setViewGone(binding.beOverdueSweetText,
                    Float.parseFloat(orderDetail.getBeOverdueAmountSweet()) == 0f);

            // The isEmpty check comes first because Float.parseFloat throws on ""; an empty or
            // zero amount such as "0.00" marks that method as not payable, so its button and
            // divider are passed to setViewGone.
            boolean rmb = !orderDetail.getPayAmountRmb().isEmpty() && Float.parseFloat(orderDetail.getPayAmountRmb()) > 0;
            boolean sweet = !orderDetail.getPayAmountSweet().isEmpty() && Float.parseFloat(orderDetail.getPayAmountSweet()) > 0;

            FunctionUtil.setViewGone(binding.actionPayRmb, !rmb);
            FunctionUtil.setViewGone(binding.divider2, !rmb);
            FunctionUtil.setViewGone(binding.actionPayHqb, !sweet);
            FunctionUtil.setViewGone(binding.divider1, !sweet);

            int selectPayType = Integer.parseInt(orderDetail.getSelectPayType());

            String price = "";
            boolean isHqbPay = selectPayType == 2;
            // only a pay type of exactly 0 hides the price icon
            int unselect = selectPayType == 0 ? 1 : 0;
            // For pay type 2 the price is the sweet amount and only the Hqb radio is checked; for
            // 1 or any other positive value it is the RMB amount with the RMB radio checked. At 0
            // or below both radios are unchecked and the price stays empty.
            if (selectPayType > 0) {
                price = isHqbPay ? orderDetail.getPayAmountSweet() : orderDetail.getPayAmountRmb();
                binding.ivPayRmb.setImageResource(!isHqbPay ? R.mipmap.icon_pay_check : R.mipmap.icon_pay_uncheck);
                binding.ivPayHqb.setImageResource(isHqbPay ? R.mipmap.icon_pay_check : R.mipmap.icon_pay_uncheck);
            } else {
                binding.ivPayRmb.setImageResource(R.mipmap.icon_pay_uncheck);
                binding.ivPayHqb.setImageResource(R.mipmap.icon_pay_uncheck);
            }
            // A resource id of 0 leaves the icon with no image. With pay type -1, unselect is 0
            // and isHqbPay is false, so the RMB icon shows next to an empty price.
            binding.ivPriceType.setImageResource(unselect == 1 ? 0 :
                    (isHqbPay ? R.mipmap.item_travel_hqb : R.mipmap.item_travel_rmb));
            binding.tvPrice.setText(price);
            // The colour depends only on isHqbPay, so an unselected card still gets the red used
            // for RMB.
            binding.tvPrice.setTextColor(getContext().getResources().getColor(isHqbPay ? R.color.blue_339 : R.color.red_ff7));
        }
    }

}
