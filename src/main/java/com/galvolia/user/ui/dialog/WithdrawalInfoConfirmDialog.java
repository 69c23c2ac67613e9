/*
 * Bottom-anchored confirmation dialog that shows where a withdrawal will go before it is
 * submitted: account type, bank, account number and real name. The caller sets one of the two
 * query objects and the listener before the first show. On first show, onCreate inflates the
 * layout, wires the buttons and copies fields from withdrawalCommit, or from
 * promotionWithdrawalCommit only when withdrawalCommit is null. show then slides the content up
 * from below over 200 ms. Confirm only notifies the listener, and dismissing is left to the
 * caller.
 */
package com.galvolia.user.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.galvolia.user.R;
import com.galvolia.user.databinding.DialogWithdrawalInfoConfirmBinding;
import com.galvolia.user.mode.requestMode.PromotionIncomeWithdrawalCommitQuery;
import com.galvolia.user.mode.requestMode.WithdrawalCommitQuery;
import com.obriren.core.util.FunctionUtil;

/**
 * @Description 兑换确认弹出框
 */
public class WithdrawalInfoConfirmDialog extends Dialog {

    private DialogWithdrawalInfoConfirmBinding binding;
    private OnDialogListener dialogListener;
    /**
     * If both are set, withdrawalCommit wins. If neither is set, bindInfo leaves the layout's own
     * values.
     */
    private WithdrawalCommitQuery withdrawalCommit;
    private PromotionIncomeWithdrawalCommitQuery promotionWithdrawalCommit;

    public WithdrawalInfoConfirmDialog(Context context) {
        super(context);
    }

    private void bindClicks() {

        binding.actionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Does not dismiss, and does nothing if no listener has been set.
        binding.actionCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.onConfirm();
                }
            }
        });

    }

    private void bindInfo() {
        if (withdrawalCommit != null) {
            // A withdrawType of "1" selects the Alipay labels. Any other value, including null,
            // selects the bank card labels.
            boolean isAlipay = "1".equals(withdrawalCommit.getWithdrawType());
            binding.tvAccountType.setText(isAlipay ? "支付宝" : "银行卡");
            binding.tvBankName.setText(withdrawalCommit.getBankName());
            binding.tvAccountLabel.setText(isAlipay ? "支付宝账号" : "银行卡号");
            binding.tvAccount.setText(FunctionUtil.formatBankCard(withdrawalCommit.getAcctNo()));
            // The bank rows get isAlipay and the Alipay row gets its negation, so the two sets
            // always receive opposite flags.
            FunctionUtil.setViewGone(binding.llBank, isAlipay);
            FunctionUtil.setViewGone(binding.vAlipay, !isAlipay);
            FunctionUtil.setViewGone(binding.vBank, isAlipay);
            binding.tvName.setText(withdrawalCommit.getRealName());
        } else if (promotionWithdrawalCommit != null) {
            boolean isAlipay = "1".equals(promotionWithdrawalCommit.getWithdrawType());
            binding.tvAccountType.setText(isAlipay ? "支付宝" : "银行卡");
            binding.tvBankName.setText(promotionWithdrawalCommit.getBankName());
            binding.tvAccountLabel.setText(isAlipay ? "支付宝账号" : "银行卡号");
            binding.tvAccount.setText(FunctionUtil.formatBankCard(promotionWithdrawalCommit.getAcctNo()));
            binding.tvName.setText(promotionWithdrawalCommit.getRealName());
            FunctionUtil.setViewGone(binding.llBank, isAlipay);
            FunctionUtil.setViewGone(binding.vAlipay, !isAlipay);
            FunctionUtil.setViewGone(binding.vBank, isAlipay);
        }
    }

    /**
     * Read only in onCreate, which runs on the first show, so a value set after that is not
     * displayed.
     */
    public void setWithdrawalCommit(WithdrawalCommitQuery withdrawalCommitQuery) {
        withdrawalCommit = withdrawalCommitQuery;
    }

    public void setPromotionWithdrawalCommit(PromotionIncomeWithdrawalCommitQuery promotionWithdrawalCommit) {
        this.promotionWithdrawalCommit = promotionWithdrawalCommit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        final Window window = this.getWindow();
        // Window features must be requested before setContentView, so this runs before
        // super.onCreate and the inflation below. The transparent background and bottom gravity
        // make the dialog look like a bottom sheet.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(true);

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_withdrawal_info_confirm, null, false);
        setContentView(binding.getRoot());

        // Applied after setContentView so the window spans the full width and is as tall as its
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bindClicks();

        bindInfo();
    }

    public void setOnDialogListener(OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void show() {
        // super.show comes first because it triggers onCreate, which creates the binding used
        // below. The animation starts one full view height below its final place (fromY 1 relative
        // to self) and ends at 0.
        super.show();
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        ta.setDuration(200);
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.getRoot().startAnimation(ta);
    }

    public interface OnDialogListener {
        void onConfirm();
    }
}
