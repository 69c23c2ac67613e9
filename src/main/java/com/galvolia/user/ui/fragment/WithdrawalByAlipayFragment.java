/*
 * Collects an Alipay withdrawal form (payee name, account, amount), clamps the amount as it is
 * typed, and submits it after a confirmation dialog. onCreateView inflates the binding and calls
 * initView, which wires the listeners and reads the "id" argument stored by newInstance. Each edit
 * of the amount runs onAmountChanged, which may rewrite the field and toggles the commit button
 * against maxAmount. The commit button validates the form, builds commitQuery and shows the
 * dialog; confirming sends commitQuery as JSON through UserApiImpl, and both outcomes reset the
 * form through onSubmitFailed. setAvailableAmount writes to the binding, so it needs onCreateView
 * to have run first.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.user.R;
import com.galvolia.user.databinding.FragmentWithdrawalByAlipayBinding;
import com.galvolia.user.event.UserEvent;
import com.galvolia.user.mode.requestMode.WithdrawalCommitQuery;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.dialog.WithdrawalInfoConfirmDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.util.MathExtendUtil;
import com.obriren.core.util.ToastUtils;

/**
 * 支付宝提现
 */
public class WithdrawalByAlipayFragment extends BaseFragment {

    /**
     * Inflated only when null, so a recreated view reuses the same binding.
     */
    private com.galvolia.user.databinding.FragmentWithdrawalByAlipayBinding binding;
    private String targetId = "";   //id

    /**
     * Replaced on every showConfirmDialog call; the earlier instance is dismissed first if it is
     * still showing.
     */
    private WithdrawalInfoConfirmDialog confirmDialog;
    /**
     * Set by prepareWithdrawal before the dialog opens, then read by showConfirmDialog and by
     * sendWithdrawalRequest.
     */
    private WithdrawalCommitQuery commitQuery;
    /**
     * Upper bound for the typed amount and the text used by the fill-all button; stays "0" until
     * setAvailableAmount runs.
     */
    private String maxAmount = "0";

    /**
     * When true, the next empty amount text shows no "enter a valid amount" message; that empty
     * event resets it to false.
     */
    private boolean ignoreEmptyInput = false;

    @Override
    public void initView() {
        super.initView();
        bindListeners();
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdrawal_by_alipay, container, false);
        }
        initView();
        return binding.getRoot();
    }

    private void loadArguments() {
        if (getArguments() != null) {
            targetId = getArguments().getString("id");
        }
    }

    private void bindListeners() {
        // Set before the watcher is attached so the first empty-text event stays silent; commit
        // stays disabled until a positive amount exists.
        ignoreEmptyInput = true;
        binding.actionCommit.setEnabled(false);
        binding.actionAll.setOnClickListener(view -> {
            this.onFillMaxAmountClick(view);
        });

        binding.actionCommit.setOnClickListener(view -> {
            this.onSubmitClick(view);
        });

        binding.moneyEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString().trim();
                onAmountChanged(input);
            }
        });
    }

    private void onFillMaxAmountClick(View view) {
        binding.moneyEdit.setText(maxAmount);
    }

    private void onSubmitClick(View view) {
        activity.hideInputMethod();
        prepareWithdrawal();
    }


    /**
     * Calling setText here fires the watcher again, so the corrected text is re-checked by a
     * nested call while this call continues with its local input.
     */
    private void onAmountChanged(String input) {
        if (input.isEmpty()) {
            if (!ignoreEmptyInput)
                ToastUtils.showMessageWithContext(getActivity(), "请输入有效金额");
            ignoreEmptyInput = false;
            binding.actionCommit.setEnabled(false);
            return;
        }

        // substring(0) is the whole string, so this matches only an exact "."; for example "."
        // becomes "0." with the cursor after the point.
        if (input.substring(0).equals(".")) {
            input = "0" + input;
            binding.moneyEdit.setText(input);
            binding.moneyEdit.setSelection(input.length());
        }

        //保留一位小数
        if (input.contains(".")) {
            // Counts the digits after the point; "12.34" gives 5 - 1 - 2 = 2, which is over 1, so
            // the field becomes "12.3".
            if (input.length() - 1 - input.indexOf(".") > 1) {
                CharSequence cha = input.subSequence(0, input.indexOf(".") + 2);
                binding.moneyEdit.setText(cha);
                binding.moneyEdit.setSelection(binding.moneyEdit.getText().length());
            }
        }

        // Any amount of 100000000 or more is replaced with "99999999" (which the max may cut again);
        // the cursor goes to the end.
        int compare = MathExtendUtil.compare(input, "100000000");
        if (compare >= 0) {
            input = "99999999";
            ToastUtils.showToast("提现金额不能超过1000万(含)");
            binding.moneyEdit.setText("99999999");
            binding.moneyEdit.setSelection(binding.moneyEdit.length());
        } else {
            // Below the hard limit, an amount above maxAmount is replaced by it; with maxAmount
            // "50.5", typing "60" leaves "50.5" in the field.
            int compare1 = MathExtendUtil.compare(input, maxAmount);
            if (compare1 > 0) {
                input = maxAmount;
                ToastUtils.showMessageWithContext(getActivity(), "已达最大可提现额");
                binding.moneyEdit.setText(maxAmount);
                binding.moneyEdit.setSelection(maxAmount.length());
            }
        }

        // Enables commit only for an amount above zero, so "0" or "0.0" keeps the button disabled.
        int compareToZero = MathExtendUtil.compareToZero(input);
        binding.actionCommit.setEnabled(compareToZero > 0);
    }


    /**
     * Checks run in order and stop at the first failure with its own toast, so only one message
     * shows per tap.
     */
    private void prepareWithdrawal() {
        String payee = binding.nameEdit.getText().toString().trim();
        String alipay = binding.accountEdit.getText().toString().trim();
        String money = binding.moneyEdit.getText().toString().trim();

        if (TextUtils.isEmpty(payee)) {
            ToastUtils.showToast("请输入支付宝名称");
            return;
        }

        if (TextUtils.isEmpty(alipay)) {
            ToastUtils.showToast("请输入支付宝账号");
            return;
        }

        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast("请输入提现金额");
            return;
        }

        if (Double.parseDouble(money) == 0) {
            ToastUtils.showToast("提现金额不能为0");
            return;
        }

        // Arguments go in the order id, account, payee, amount.
        commitQuery = new WithdrawalCommitQuery(targetId, alipay, payee, "" + money);
        showConfirmDialog();
    }


    private void showConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        confirmDialog = new WithdrawalInfoConfirmDialog(getActivity());
        confirmDialog.setWithdrawalCommit(commitQuery);
        confirmDialog.setOnDialogListener(this::onConfirmed);
        confirmDialog.show();
    }

    private void onConfirmed() {
        confirmDialog.dismiss();
        // doSubmit is posted to the activity's UI thread rather than run inside the dialog
        // callback.
        getActivity().runOnUiThread(this::doSubmit);
    }

    private void doSubmit() {
        sendWithdrawalRequest();
    }

    private void sendWithdrawalRequest() {
        // The progress dialog and the disabled button block a second submit while the request is
        // pending; onSubmitFailed undoes both.
        activity.showCustomDialog();
        binding.actionCommit.setEnabled(false);

        String query = JSON.toJSONString(commitQuery);

        UserApiImpl.addAgencyWithdraw((AppCompatActivity) getActivity(), query, new UserApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Success also runs onSubmitFailed to hide progress, re-enable the button and
                // clear the amount, then posts a refresh event for listeners of the withdrawable
                // cash.
                onSubmitFailed("提交申请成功，请耐心等待审核～～");
                LiveEventBus.get(UserEvent.class).post(new UserEvent(UserEvent.ACTIVITY_REFRESH_CAN_WITHDRAWAL_CASH));
            }

            @Override
            public void onError(String error) {
                onSubmitFailed(error);
            }
        });
    }

    private void onSubmitFailed(@NonNull String msg) {
        activity.dismissCustomDialog();
        binding.actionCommit.setEnabled(true);
        // Set before the field is cleared, so the empty-text event this causes shows no "enter a
        // valid amount" message.
        ignoreEmptyInput = true;
        binding.moneyEdit.setText("");
        ToastUtils.showToast(msg);
    }

    /**
     * Cuts the cap to one decimal place: "123.456" has its point at index 3, so maxAmount becomes
     * "123.4", while the label shows the full "123.456".
     */
    public void setAvailableAmount(@NonNull String amount) {
        if (amount.contains(".")) {
            maxAmount = amount.substring(0, amount.indexOf(".") + 2);
        } else {
            maxAmount = amount;
        }
        binding.canWithdrawalText.setText("可提现额(元)："+amount);

        // The button follows the cap alone, whatever the amount field holds.
        binding.actionCommit.setEnabled(MathExtendUtil.compareToZero(maxAmount) > 0);

    }

    /**
     * Stores targetId under "id", the key loadArguments reads back.
     */
    public static WithdrawalByAlipayFragment newInstance(String targetId) {
        WithdrawalByAlipayFragment fragment = new WithdrawalByAlipayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", targetId);
        fragment.setArguments(bundle);
        return fragment;
    }

}
