/*
 * Binds coupon rows for exchange. Each row shows the coupon's quota, name and explanation, plus
 * one text for each exchange condition the item carries, and its button is always labelled "兑换".
 * Taps on the info view and the action button go to the adapter's child-click listener rather than
 * the row click, so the hosting screen decides what each one does.
 */
package com.galvolia.user.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemCouponBinding;
import com.galvolia.user.mode.CouponMode;
import com.obriren.core.util.FunctionUtil;

public class CouponListAdapter extends BaseQuickAdapter<CouponMode, BaseDataBindingHolder<ItemCouponBinding>> {
    public CouponListAdapter() {
        super(R.layout.item_coupon);
        // Registers these two child views with BaseQuickAdapter so that clicks on them reach the
        // OnItemChildClickListener set by the host; both ids must exist in item_coupon.
        addChildClickViewIds(R.id.ctv_info, R.id.actionBtn);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCouponBinding> holder, CouponMode item) {
        ItemCouponBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Flushes any pending data-binding work now; no variable is set on this binding, so
            // the row's content comes only from the explicit setters below.
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.denominationText);

            binding.denominationText.setText(item.getCouponQuota()); //面额
            binding.nameText.setText(item.getName()); //名称
            binding.infoText.setText(item.getActivityExplain()); //详细信息
            // Rows are recycled, so the explain layout and the flexbox are set on every bind
            // rather than left to their layout defaults.
            binding.activityExplainLayout.setVisibility(View.GONE);
            binding.flexboxLayout.setVisibility(View.VISIBLE);


            CouponMode.ExchangeConditionMapMode exchangeConditionMapMode = item.getExchangeConditionMap();
            // Each of the five conditions below follows one rule: a non-empty string is shown in
            // its own text view and an empty or null one hides that view, so a coupon that needs
            // only two conditions shows just two.
            if (exchangeConditionMapMode != null) {
                if (!TextUtils.isEmpty(exchangeConditionMapMode.getHq())) {
                    binding.crystalTaskHqText.setVisibility(View.VISIBLE);
                    binding.crystalTaskHqText.setText(exchangeConditionMapMode.getHq());
                } else {
                    binding.crystalTaskHqText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(exchangeConditionMapMode.getWhite())) {
                    binding.crystalTaskBsjText.setVisibility(View.VISIBLE);
                    binding.crystalTaskBsjText.setText(String.valueOf(exchangeConditionMapMode.getWhite()));
                } else {
                    binding.crystalTaskBsjText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(exchangeConditionMapMode.getPurple())) {
                    binding.crystalTaskHsjText.setVisibility(View.VISIBLE);
                    binding.crystalTaskHsjText.setText(String.valueOf(exchangeConditionMapMode.getPurple()));
                } else {
                    binding.crystalTaskHsjText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(exchangeConditionMapMode.getYellow())) {
                    binding.crystalTaskHsjspText.setVisibility(View.VISIBLE);
                    binding.crystalTaskHsjspText.setText(String.valueOf(exchangeConditionMapMode.getYellow()));
                } else {
                    binding.crystalTaskHsjspText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(exchangeConditionMapMode.getYellowDebris())) {
                    binding.crystalTaskZsjText.setVisibility(View.VISIBLE);
                    binding.crystalTaskZsjText.setText(String.valueOf(exchangeConditionMapMode.getYellowDebris()));
                } else {
                    binding.crystalTaskZsjText.setVisibility(View.GONE);
                }
            }

            binding.actionButton.setText("兑换");
        }
    }
}
