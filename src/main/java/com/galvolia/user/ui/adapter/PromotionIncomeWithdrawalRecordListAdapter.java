/*
 * Renders promotion income withdrawal records. After data binding, it maps the status code to a
 * label and colour and formats the update time. It also derives the channel name and the account
 * label from the withdraw type, then formats the account number. WithdrawalRecordListAdapter
 * repeats the same mapping, so a change to labels or colours has to be made in both.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemPromotionIncomeWithdrawalRecordListBinding;
import com.galvolia.user.mode.PromotionIncomeWithdrawalRecordInfoMode;
import com.obriren.core.util.FunctionUtil;

public class PromotionIncomeWithdrawalRecordListAdapter extends BaseQuickAdapter<PromotionIncomeWithdrawalRecordInfoMode, BaseDataBindingHolder<ItemPromotionIncomeWithdrawalRecordListBinding>> {

    public PromotionIncomeWithdrawalRecordListAdapter() {
        super(R.layout.item_promotion_income_withdrawal_record_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPromotionIncomeWithdrawalRecordListBinding> holder, PromotionIncomeWithdrawalRecordInfoMode item) {
        ItemPromotionIncomeWithdrawalRecordListBinding binding = holder.getDataBinding();
        if (null != binding) {
            binding.setMode(item);
            binding.executePendingBindings();

            FunctionUtil.applyCustomFont(getContext(), binding.titleView);

            // Codes "1", "2" and "3" each get their own text and colour. Any other code, such as
            // "0" or "4", falls to the generic label in black_646, so every row ends with
            // statusView set.
            switch (item.getStatus()) {
                case "1":
                    binding.statusView.setText("提现中");
                    binding.statusView.setTextColor(getContext().getResources().getColor(R.color.black_323));
                    break;
                case "2":
                    binding.statusView.setText("提现成功");
                    binding.statusView.setTextColor(getContext().getResources().getColor(R.color.green_2fc));
                    break;
                case "3":
                    binding.statusView.setText("提现失败");
                    binding.statusView.setTextColor(getContext().getResources().getColor(R.color.red_633));
                    break;
                default:
                    binding.statusView.setText("提现");
                    binding.statusView.setTextColor(getContext().getResources().getColor(R.color.black_646));
                    break;
            }

            // Shows the update time, not a creation time, in the same year.month.day
            // hour:minute:second pattern used by the order adapters.
            String timeStr = FunctionUtil.formatDateTime(item.getUpdateTime(), "yyyy.MM.dd HH:mm:ss");
            binding.timeView.setText(timeStr);

            // Withdraw type "1" is the isAliPay case and every other code is treated as a bank
            // card; the same flag picks both the channel text and the account label.
            final boolean isAliPay = item.getWithdrawType().equals("1");
            final String typeStr = isAliPay ? "支付宝" : "银行卡";
            binding.typeView.setText(typeStr);

            final String accountLabelStr = isAliPay ? "提现账号" : "提现卡号";
            binding.accountLabelView.setText(accountLabelStr);

            // formatBankCard is applied to the account number for both withdraw types, not only
            // the card case.
            String accountStr = FunctionUtil.formatBankCard(item.getAcctNo());
            binding.accountView.setText(accountStr);
        }
    }
}
