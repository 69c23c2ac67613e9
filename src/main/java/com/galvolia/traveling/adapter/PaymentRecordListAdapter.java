/*
 * Binds one OrderDetail per payment record: whether it is the deposit or an instalment, the paid,
 * unpaid or cancelled state, the amounts, the currency (RMB or shells) and any overdue fees. Most
 * rows in the layout are shown or hidden with FunctionUtil.setViewGone, switched by flags worked
 * out from the order's string fields. Some of these visibility results are read back later in the
 * same bind, so the order of the steps matters.
 */
package com.galvolia.traveling.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemPaymentRecordBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.FunctionUtil;

/**
 * 支付记录listViewAdapter
 */
public class PaymentRecordListAdapter extends BaseQuickAdapter<OrderDetail, BaseDataBindingHolder<ItemPaymentRecordBinding>> {
    public PaymentRecordListAdapter() {
        super(R.layout.item_payment_record);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPaymentRecordBinding> holder, OrderDetail data) {
        ItemPaymentRecordBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setDetail(data);
            binding.executePendingBindings();
            // A current instalment number equal to "0", after defaultZero, marks the deposit. The
            // deposit gets the deposit label and hides the instalment-phase row.
            boolean isEarnestMoney = FunctionUtil.defaultZero(data.getCurrentNum()).equals("0");
            binding.tvPayStatus.setText(isEarnestMoney ? "定金" : "计划支付");
            FunctionUtil.setViewGone(binding.llInstallmentPhase, isEarnestMoney);

            // Status "0" is unpaid, "1" paid and "2" cancelled. Only the unpaid state uses the red
            // color; all others use blue.
            boolean isOverDue = "0".equals(data.getStatus());
            if (isOverDue) {
                binding.tvOverduePrice.setText("未支付");
            } else if ("1".equals(data.getStatus())){
                binding.tvOverduePrice.setText("已支付");
            } else if ("2".equals(data.getStatus())){
                binding.tvOverduePrice.setText("已取消");
            }
            binding.tvOverduePrice.setTextColor(getContext().getResources().getColor(isOverDue ? R.color.red_ff7 : R.color.blue_339));
            binding.tvPayTime.setText(FunctionUtil.formatDateTime(data.getPayTime(),"yyyy-MM-dd"));

            // Unpaid rows hide the paid amount and pay time, and show the amount-due block. Other
            // rows do the reverse.
            FunctionUtil.setViewGone(binding.llPayPrice, isOverDue);
            FunctionUtil.setViewGone(binding.vNeedPayPrice, !isOverDue);
            FunctionUtil.setViewGone(binding.llNeedPayPrice, !isOverDue);
            FunctionUtil.setViewGone(binding.llPayTime, isOverDue);

            // An amount counts as present only when its text is not empty and parses above zero.
            // "0.00" and "" both give false.
            boolean isPayRmb = !data.getPayAmountRmb().isEmpty() && Float.parseFloat(data.getPayAmountRmb()) > 0;
            boolean isPayHqb = !data.getPayAmountSweet().isEmpty() && Float.parseFloat(data.getPayAmountSweet()) > 0;

            // Each currency's amount-due row is shown only when the record is unpaid and that
            // currency has a positive amount.
            boolean isBeOverdueRmb = isOverDue && isPayRmb;
            boolean isBeOverdueHqb = isOverDue && isPayHqb;
            FunctionUtil.setViewGone(binding.llNeedPayRmbPrice, !isBeOverdueRmb);
            FunctionUtil.setViewGone(binding.llNeedPayHqbPrice, !isBeOverdueHqb);
            // The overdue-fee labels for RMB and shells are hidden when the matching fee parses as
            // exactly 0. The overdue-day label is hidden unless the day count is above 0.
            FunctionUtil.setViewGone(binding.tvBeOverdueRmb, Float.parseFloat(data.getBeOverdueAmountRmb()) == 0.0f);
            FunctionUtil.setViewGone(binding.tvPayRemark, Float.parseFloat(data.getBeOverdueAmountSweet()) == 0.0f);
            FunctionUtil.setViewGone(binding.tvOverdueDay, Float.parseFloat(FunctionUtil.defaultZero(data.getOverdueDay())) <= 0);

            // Pay type "2" selects the shell amounts; any other type uses RMB. This choice sets
            // the amount shown, the fee text, the colors and the currency icon.
            boolean isPayTypeHqb = "2".equals(data.getPayType());
            float beOverdue = Float.parseFloat(isPayTypeHqb ? data.getBeOverdueAmountSweet() : data.getBeOverdueAmountRmb());
            // This reads the visibility set for llNeedPayPrice above, so it must stay after that
            // call. For an unpaid row the fee note is always hidden. For a paid row with an RMB
            // fee of 12.5 it shows "(含逾期金 ¥12.5)".
            if (binding.llNeedPayPrice.getVisibility() == View.VISIBLE) {
                FunctionUtil.setViewGone(binding.tvPayWay, true);
            } else {
                FunctionUtil.setViewGone(binding.tvPayWay, beOverdue == 0.0f);
            }
            binding.tvPayPrice.setText(isPayTypeHqb ? data.getPayAmountSweet() : data.getPayAmountRmb());
            binding.tvPayWay.setText("(含逾期金 " + (isPayTypeHqb ? data.getBeOverdueAmountSweet() + "贝壳" : "¥" + data.getBeOverdueAmountRmb()) + ")");

            binding.tvPayPrice.setTextColor(getContext().getResources().getColor(isPayTypeHqb ? R.color.blue_339 : R.color.red_ff7));
            binding.tvPayWay.setTextColor(getContext().getResources().getColor(isPayTypeHqb ? R.color.blue_339 : R.color.red_ff7));
            binding.ivPayPrice.setImageResource(isPayTypeHqb ? R.mipmap.item_travel_hqb2 : R.mipmap.item_travel_rmb2);
        }
    }
}
