/*
 * Binds each TouristRouteAttrMode to an item_plan_travel row through data binding. It then applies
 * styling the binding does not set: a custom font on the lowest price, a price-type icon and
 * color, fallback text for the installment line, and a strike-through on the market price.
 * BaseQuickAdapter calls convert on every bind of a row, including recycled ones, so each style is
 * set fresh each time rather than kept in adapter state.
 */
package com.galvolia.traveling.adapter;

import android.graphics.Paint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemPlanTravelBinding;
import com.galvolia.traveling.mode.TouristRouteAttrMode;
import com.obriren.core.util.FunctionUtil;

public class PlanTravelRouteListAdapter extends BaseQuickAdapter<TouristRouteAttrMode, BaseDataBindingHolder<ItemPlanTravelBinding>> {
    public PlanTravelRouteListAdapter() {
        super(R.layout.item_plan_travel);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPlanTravelBinding> holder, TouristRouteAttrMode item) {
        ItemPlanTravelBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        // The binding is flushed right away so the fields below are set on views that already show
        // this item, not on values still pending from the previous one.
        binding.setMode(item);
        binding.executePendingBindings();
        FunctionUtil.applyCustomFont(getContext(), binding.tvLowestPrice);
        // Only the exact string "2" selects the _hqb icon and blue_339 color. Any other value,
        // including null, falls to the _rmb icon and red_ff6, and both price texts share that
        // color.
        boolean isHqPrice = "2".equals(item.getLowestPeriodizationPriceType());
        binding.ivPriceType.setImageResource(isHqPrice ? R.mipmap.item_travel_list_hqb : R.mipmap.item_travel_list_rmb);
        binding.tvLowestPrice.setTextColor(getContext().getResources().getColor(isHqPrice ? R.color.blue_339 : R.color.red_ff6));
        binding.tvRouteDesc.setTextColor(getContext().getResources().getColor(isHqPrice ? R.color.blue_339 : R.color.red_ff6));
        // A non-empty remark wins. When it is null or "" the travel time shows instead, so the
        // line is always rewritten on a recycled row.
        if (!TextUtils.isEmpty(item.getRemark())) {
            binding.tvPriceInstallmentType.setText(item.getRemark());
        } else {
            binding.tvPriceInstallmentType.setText(item.getTravelTime());
        }
        // setFlags replaces the paint's flags with exactly these two, so the market price is
        // struck through and stays anti-aliased.
        binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
