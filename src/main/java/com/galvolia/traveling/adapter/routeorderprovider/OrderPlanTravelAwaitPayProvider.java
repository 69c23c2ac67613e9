/*
 * Binds view type 6 order rows where the user's selected pay type decides which total is shown.
 * After the same setup as the other providers (flushed binding, cover, tour tag in tvPrice,
 * indented route name in tvPayAmountRmb), the two amount checks set the flags for the outer
 * payment layouts and dividers. getSelectPayType is then parsed as an integer. That number sets
 * the two check icons, chooses which amount string appears in tvTotPmts, and picks that total's
 * icon and colour. The provider holds no state, so every row is rebuilt entirely from its
 * OrderDetail.
 */
package com.galvolia.traveling.adapter.routeorderprovider;

import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseDataBindingItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelAwaitPayBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.image.ImageLoadUtil;

public class OrderPlanTravelAwaitPayProvider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderPlanTravelAwaitPayBinding> {

    @Override
    public int getItemViewType() {
        // Type 6 routes items here and must not match another registered provider's type.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_plan_travel_await_pay;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderPlanTravelAwaitPayBinding> holder, @Nullable OrderDetail item) {
        ItemOrderPlanTravelAwaitPayBinding binding = holder.getDataBinding();
        // A holder without data binding is left untouched.
        if (binding == null) return;
        binding.setDetail(item);
        binding.executePendingBindings();
        ImageLoadUtil.loadRouteImage(getContext(), binding.imageView, item.getCoverPic());
        boolean domestic = item.getTouristRouteType().equals("1");
        // In this layout tvPrice holds the tour tag. Only "1" gives the yellow shape, and a null
        // route type throws.
        binding.tvPrice.setText(domestic ? "国内游" : "国际游");
        binding.tvPrice.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);
        SpannableString spanString = new SpannableString(item.getTouristRouteName());
        spanString.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, spanString.length(), 18);
        // The route name goes into tvPayAmountRmb, with only its first line indented by 51dp.
        binding.tvPayAmountRmb.setText(spanString);
        // Both amounts must be non-null. Empty text short-circuits to false, "0" gives false, and
        // a positive number gives true.
        boolean hasPriceRmb = !item.getPayAmountRmb().isEmpty() && Float.parseFloat(item.getPayAmountRmb()) > 0;
        boolean hasPriceHqb = !item.getPayAmountSweet().isEmpty() && Float.parseFloat(item.getPayAmountSweet()) > 0;
        // Each outer layout is paired with its divider: the Rmb flag, negated, goes to
        // layoutPayHqbOuter and dividerBottom, and the Sweet flag, negated, goes to
        // layoutPayRmbOuter and divider.
        FunctionUtil.setViewGone(binding.layoutPayHqbOuter, !hasPriceRmb);
        FunctionUtil.setViewGone(binding.dividerBottom, !hasPriceRmb);
        FunctionUtil.setViewGone(binding.layoutPayRmbOuter, !hasPriceHqb);
        FunctionUtil.setViewGone(binding.divider, !hasPriceHqb);
        boolean isSweet;
        String price;
        // getSelectPayType must be an integer string, because parseInt throws on empty or
        // non-numeric text. Any value above 0 counts as a selection, and only 2 sets isSweet.
        final int isSweetPrice = Integer.parseInt(item.getSelectPayType());
        isSweet = isSweetPrice == 2;
        // For example, 2 shows getPayAmountSweet with ivPayRmb checked and ivPayHqb unchecked,
        // while 1 (or any positive value other than 2) shows getPayAmountRmb with ivPayHqb checked
        // and ivPayRmb unchecked.
        if (isSweetPrice > 0) {
            price = isSweet ? item.getPayAmountSweet() : item.getPayAmountRmb();
            binding.ivPayHqb.setImageResource(isSweet ? R.mipmap.icon_pay_uncheck : R.mipmap.icon_pay_check);
            binding.ivPayRmb.setImageResource(isSweet ? R.mipmap.icon_pay_check : R.mipmap.icon_pay_uncheck);
        } else {
            binding.ivPayHqb.setImageResource(R.mipmap.icon_pay_uncheck);
            binding.ivPayRmb.setImageResource(R.mipmap.icon_pay_uncheck);
            price = "";
        }
        // Resource 0 leaves the icon with no image only when the value is exactly 0. A negative
        // value still gets item_travel_rmb, because isSweet is false.
        binding.ivPriceType.setImageResource(isSweetPrice == 0 ? 0 : (isSweet ? R.mipmap.item_travel_hqb : R.mipmap.item_travel_rmb));
        binding.tvTotPmts.setText(price);
        // The colour depends only on isSweet, so 0 and negative values get red_ff7 even though the
        // text is empty.
        binding.tvTotPmts.setTextColor(getContext().getResources().getColor(isSweet ? R.color.blue_339 : R.color.red_ff7));
    }

}
