/*
 * Collects a cardholder name, card number, bank name and amount for a promotion income withdrawal
 * by bank card, confirms them in a dialog and posts them as JSON through
 * UserApiImpl.addRecommendWithdraw. A text watcher on the amount field normalizes each edit to at
 * most one decimal digit and caps it below 100000000 and at the withdrawable maximum. It enables
 * the commit button only for a positive amount. setWithdrawableAmount supplies the maximum and
 * uses the binding, so it must run after onCreateView. After any reply the field is cleared and
 * the button re-enabled, and on success a UserEvent is posted asking for the withdrawable cash to
 * be refreshed.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.user.R;
import com.galvolia.user.databinding.FragmentWithdrawalByBankCardBinding;
import com.galvolia.user.event.UserEvent;
import com.galvolia.user.mode.requestMode.PromotionIncomeWithdrawalCommitQuery;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.dialog.WithdrawalInfoConfirmDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.util.MathExtendUtil;
import com.obriren.core.util.ToastUtils;

public class PromotionIncomeWithdrawalByBankCardFragment extends BaseFragment {

    private FragmentWithdrawalByBankCardBinding binding;
    private PromotionIncomeWithdrawalCommitQuery commitQuery;
    private WithdrawalInfoConfirmDialog confirmDialog;
    /**
     * Starts at "0", so any positive input is capped to zero until setWithdrawableAmount supplies
     * a value.
     */
    private String maxAmount = "0";
    /**
     * Decides whether an empty field toasts: when true the next empty text is silent, and that
     * empty text sets it back to false.
     */
    private boolean amountReady = false;

    /**
     * Runs on every text change; each setText below fires the watcher again, so the rewritten text
     * is checked once more in a nested call.
     */
    private void checkAmountInput(String str) {
        if (str.isEmpty()) {
            if (!amountReady) {
                ToastUtils.showMessageWithContext(getActivity(), "请输入有效金额");
            }
            amountReady = false;
            binding.actionCommit.setEnabled(false);
            return;
        }
        // A lone "." is rewritten to "0." and the cursor moved to its end.
        if (str.substring(0).equals(".")) {
            str = "0" + str;
            binding.moneyEdit.setText(str);
            binding.moneyEdit.setSelection(str.length());
        }
        // 校验格式
        if (str.contains(".")) {
            // Counts the digits after the point and cuts them to one. Example: "7.25" has its
            // point at index 1, 4 - 1 - 1 = 2 > 1, so the field becomes "7.2".
            if (str.length() - 1 - str.indexOf(".") > 1) {
                binding.moneyEdit.setText(str.subSequence(0, str.indexOf(".") + 2));
                binding.moneyEdit.setSelection(binding.moneyEdit.getText().length());
            }
        }
        // Amounts of 100000000 or more are replaced by 99999999 (which the max may cut again).
        if (MathExtendUtil.compare(str, "100000000") >= 0) {
            str = "99999999";
            ToastUtils.showToast("提现金额不能超过1000万(含)");
            binding.moneyEdit.setText("99999999");
            binding.moneyEdit.setSelection(binding.moneyEdit.length());
        } else if (MathExtendUtil.compare(str, maxAmount) > 0) {
            str = maxAmount;
            ToastUtils.showMessageWithContext(getActivity(), "已达最大可提现额");
            binding.moneyEdit.setText(str);
            binding.moneyEdit.setSelection(str.length());
        }
        // Uses the local str, which carries the lone-point and cap rewrites but not the decimal
        // cut; the nested call fired by that cut sets the final button state.
        binding.actionCommit.setEnabled(MathExtendUtil.compareToZero(str) > 0);
    }

    /**
     * Checks cardholder name, card number, bank name, amount and a non-zero amount in that order,
     * stopping with a toast at the first failure; only then builds the query and opens the confirm
     * dialog.
     */
    private void submit() {
        String bankCardSub = binding.nameEdit.getText().toString().trim();
        String bankCard = binding.cardNoEdit.getText().toString().trim();
        String bankName = binding.bankNameEdit.getText().toString().trim();
        String money = binding.moneyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardSub)){
            ToastUtils.showToast("请输入银行卡姓名");
            return;
        }
        if (TextUtils.isEmpty(bankCard)){
            ToastUtils.showToast("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankName)){
            ToastUtils.showToast("请输入银行名称");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast("请输入提现金额");
            return;
        }
        // Amounts such as "0" or "0.0" parse to zero and are rejected here.
        if (Double.parseDouble(money) == 0) {
            ToastUtils.showToast("提现金额不能为0");
            return;
        }
        // Uses the four-argument constructor with bank name, card number, cardholder name and
        // amount in that order.
        commitQuery = new PromotionIncomeWithdrawalCommitQuery(bankName,bankCard,bankCardSub,"" + money);
        showConfirmDialog();
    }

    private void bindListeners() {
        // Set before any text change so the first empty text does not toast.
        amountReady = true;
        binding.actionCommit.setEnabled(false);
        binding.actionAll.setOnClickListener(v -> {
            fillMaxAmount(v);
        });
        binding.actionCommit.setOnClickListener(v -> {
            onSubmitClick(v);
        });
        binding.moneyEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString().trim();
                checkAmountInput(str);
            }
        });
    }

    private void fillMaxAmount(View v) {
        binding.moneyEdit.setText(maxAmount);
    }

    private void onSubmitClick(View v) {
        activity.hideInputMethod();
        submit();
    }

    private void commitWithdrawalOnUi() {
        commitWithdrawal();
    }

    private void onDialogConfirmed() {
        confirmDialog.dismiss();
        // runOnUiThread runs the commit at once when already on the UI thread, otherwise posts it
        // there.
        getActivity().runOnUiThread(() -> {
            commitWithdrawalOnUi();
        });
    }

    public static PromotionIncomeWithdrawalByBankCardFragment newInstance() {
        return new PromotionIncomeWithdrawalByBankCardFragment();
    }

    private void onWithdrawFailed(String msg) {
        activity.dismissCustomDialog();
        binding.actionCommit.setEnabled(true);
        // Set before the field is cleared so the resulting empty-text check stays silent.
        amountReady = true;
        binding.moneyEdit.setText("");
        ToastUtils.showToast(msg);
    }

    private void showConfirmDialog() {
        // Dismisses a dialog still showing so only one confirm dialog holds the current
        // commitQuery.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = new WithdrawalInfoConfirmDialog(getActivity());
        confirmDialog.setPromotionWithdrawalCommit(commitQuery);
        confirmDialog.setOnDialogListener(() -> {
            onDialogConfirmed();
        });
        confirmDialog.show();
    }

    private void commitWithdrawal() {
        activity.showCustomDialog();
        // Disabled while the request is in flight; both callbacks re-enable it through
        // onWithdrawFailed.
        binding.actionCommit.setEnabled(false);
        String route = JSON.toJSONString(commitQuery);
        UserApiImpl.addRecommendWithdraw((AppCompatActivity) getActivity(), route, new UserApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Reuses the failure path to dismiss the progress dialog, re-enable the button and
                // clear the field, with the success text as the toast.
                onWithdrawFailed("提交申请成功，请耐心等待审核～～");
                LiveEventBus.get(UserEvent.class).post(new UserEvent(UserEvent.ACTIVITY_REFRESH_PROMOTION_INCOME_CAN_WITHDRAWAL_CASH));
            }

            @Override
            public void onError(String msg) {
                onWithdrawFailed(msg);
            }
        });
    }

    public void setWithdrawableAmount(String amount) {
        if (amount.contains(".")) {
            // Keeps one decimal digit: "123.456" becomes "123.4", while the label below still
            // shows the full amount.
            maxAmount = amount.substring(0, amount.indexOf(".") + 2);
        } else {
            maxAmount = amount;
        }
        binding.canWithdrawalText.setText("可提现额(元)：" + amount);
        binding.actionCommit.setEnabled(MathExtendUtil.compareToZero(maxAmount) > 0);
    }

    @Override
    public void initView() {
        super.initView();
        bindListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so each onCreateView runs initView again and
        // adds another text watcher and click listeners.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdrawal_by_bank_card, container, false);
        }
        initView();
        return binding.getRoot();
    }
}
