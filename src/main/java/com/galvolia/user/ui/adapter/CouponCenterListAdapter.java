/*
 * Binds coupon rows: the CouponMode goes to the layout's data binding, a custom font is applied to
 * the quota and five condition texts, each condition text with an empty value is hidden, and the
 * description content is set. Taps on action_exchange are reported through the adapter's child
 * click listener rather than the row click.
 */
package com.galvolia.user.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemCouponInfoBinding;
import com.galvolia.user.mode.CouponMode;
import com.obriren.core.util.FunctionUtil;

public class CouponCenterListAdapter extends BaseQuickAdapter<CouponMode, BaseDataBindingHolder<ItemCouponInfoBinding>> {

    public CouponCenterListAdapter() {
        super(R.layout.item_coupon_info);
        // Registers the exchange button so its taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.action_exchange);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCouponInfoBinding> holder, CouponMode item) {
        ItemCouponInfoBinding binding = holder.getDataBinding();

        if (binding != null) {
            binding.setCouponMode(item);
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.couponQuotaText);
            FunctionUtil.applyCustomFont(getContext(), binding.hqText);
            FunctionUtil.applyCustomFont(getContext(), binding.whiteText);
            FunctionUtil.applyCustomFont(getContext(), binding.purpleText);
            FunctionUtil.applyCustomFont(getContext(), binding.yellowText);
            FunctionUtil.applyCustomFont(getContext(), binding.yellowDebrisText);

            CouponMode.ExchangeConditionMapMode exchangeConditionMapMode = item.getExchangeConditionMap();
            // When the condition map is null, the five texts keep their previous visibility, which
            // in a recycled row may come from another coupon.
            if (exchangeConditionMapMode != null) {
                // isEmpty is true for both null and "", so either value hides that condition.
                FunctionUtil.setViewGone(binding.hqText, TextUtils.isEmpty(exchangeConditionMapMode.getHq()));
                FunctionUtil.setViewGone(binding.whiteText, TextUtils.isEmpty(exchangeConditionMapMode.getWhite()));
                FunctionUtil.setViewGone(binding.purpleText, TextUtils.isEmpty(exchangeConditionMapMode.getPurple()));
                FunctionUtil.setViewGone(binding.yellowText, TextUtils.isEmpty(exchangeConditionMapMode.getYellow()));
                FunctionUtil.setViewGone(binding.yellowDebrisText, TextUtils.isEmpty(exchangeConditionMapMode.getYellowDebris()));
            }

            binding.descriptionText.setContent(item.getActivityExplain());
        }
    }

}
