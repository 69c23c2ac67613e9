/*
 * Renders one order card from an OrderDetail for items of view type 15. convert applies the detail
 * to the layout, then sets the cover image, the domestic or international tag, the route name with
 * its first line indented, and whether the overdue-day text is hidden. It reads no amounts or pay
 * type.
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
import com.galvolia.traveling.databinding.ItemOrderPlanTravelUnknownBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.image.ImageLoadUtil;

/**
 * 未知状态
 */
public class OrderPlanTravelUnknownProvider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderPlanTravelUnknownBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_order_plan_travel_unknown;
    }

    @Override
    public int getItemViewType() {
        // Items of type 15 are routed here; the value has to differ from every other provider on
        // the adapter.
        return 15;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderPlanTravelUnknownBinding> helper, @Nullable OrderDetail orderDetail) {
        ItemOrderPlanTravelUnknownBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setOrderDetail(orderDetail);
            // Binding expressions are run immediately, so they are applied before the views below
            // are set by hand.
            binding.executePendingBindings();

            ImageLoadUtil.loadRouteImage(getContext(),
                    binding.imageView, orderDetail.getCoverPic());

            // The domestic label and yellow background apply only to "1"; any other value gets the
            // international label and blue.
            boolean domestic = orderDetail.getTouristRouteType().equals("1");
            binding.fourthText.setText(domestic ? "国内游" : "国际游");
            binding.fourthText.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);

            SpannableString name = new SpannableString(orderDetail.getTouristRouteName());
            // Only the first line of the name is indented, by 51 dp converted to pixels.
            name.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.fifthText.setText(name);
            // setViewGone receives true when the overdue day count parses to 0 or less, for
            // example "0"; "2" keeps the text shown.
            FunctionUtil.setViewGone(binding.secondText,
                    Float.parseFloat(FunctionUtil.defaultZero(orderDetail.getOverdueDay())) <= 0);

        }
    }

}
