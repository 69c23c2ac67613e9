/*
 * Renders withdrawal records. After data binding, it maps the status code to a label and colour
 * and formats the update time. It then picks the channel name and account label from the withdraw
 * type and formats the account number. The logic matches
 * PromotionIncomeWithdrawalRecordListAdapter, so a change to one usually needs the same change in
 * the other.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemWithdrawalRecordListBinding;
import com.galvolia.user.mode.WithdrawalRecordInfoMode;
import com.obriren.core.util.FunctionUtil;

public class WithdrawalRecordListAdapter extends BaseQuickAdapter<WithdrawalRecordInfoMode, BaseDataBindingHolder<ItemWithdrawalRecordListBinding>> {

    public WithdrawalRecordListAdapter() {
        super(R.layout.item_withdrawal_record_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemWithdrawalRecordListBinding> holder, WithdrawalRecordInfoMode item) {
        ItemWithdrawalRecordListBinding binding = holder.getDataBinding();
        if (null != binding) {
            binding.setMode(item);
            binding.executePendingBindings();

            FunctionUtil.applyCustomFont(getContext(), binding.titleView);

            // statusStr is assigned in every branch, including default, so it is always assigned
            // once the switch ends, although only setText reads it.
            String statusStr;
            // Codes "1", "2" and "3" get their own label and colour; any other code, such as "0",
            // gets the generic label in black_646, so statusView is always written.
            switch (item.getStatus()) {
                case "1":
                    statusStr = "提现中";
                    binding.statusView.setText(statusStr);
                    binding.statusView.setTextColor(getContext().getResources().getColor(R.color.black_323));
                    break;
                case "2":
                    statusStr = "提现成功";
                    binding.statusView.setText(statusStr);
                    binding.statusView.setTextColor(getContext().getResources().getColor(R.color.green_2fc));
                    break;
                case "3":
                    statusStr = "提现失败";
                    binding.statusView.setText(statusStr);
                    binding.statusView.setTextColor(getContext().getResources().getColor(R.color.red_633));
                    break;
                default:
                    statusStr = "提现";
                    binding.statusView.setText(statusStr);
                    binding.statusView.setTextColor(getContext().getResources().getColor(R.color.black_646));
                    break;
            }

            // Formats the update time as year.month.day hour:minute:second and replaces any text
            // the binding set.
            String timeStr = FunctionUtil.formatDateTime(item.getUpdateTime(), "yyyy.MM.dd HH:mm:ss");
            binding.timeView.setText(timeStr);

            // Only withdraw type "1" is the isAliPay case; every other code counts as a bank card
            // for both the channel text and the account label.
            final boolean isAliPay = item.getWithdrawType().equals("1");
            final String typeStr = isAliPay ? "支付宝" : "银行卡";
            binding.typeView.setText(typeStr);

            final String accountLabelStr = isAliPay ? "提现账号" : "提现卡号";
            binding.accountLabelView.setText(accountLabelStr);

            // The account number goes through formatBankCard whichever withdraw type the record
            // has.
            String accountStr = FunctionUtil.formatBankCard(item.getAcctNo());
            binding.accountView.setText(accountStr);
        }
    }
}
