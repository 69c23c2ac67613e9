/*
 * Lets the user send an amount to a store, with the fee shown live. The store id arrives in the
 * "result" extra and triggers loadTransInfo, which fills transInfo and binds it to the layout.
 * Each edit of the amount runs updateServiceCharge, which stores the fee in serviceCharge.
 * Confirming, by button or the keyboard Done key, validates the amount and opens the password
 * dialog. Entering the password dismisses the dialog and sends amount, password, serviceCharge and
 * storeId to payToStore. Without the extra, storeId stays empty and no transfer info is requested.
 */
package com.galvolia.shop.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivityShopTransferBinding;
import com.galvolia.shop.mode.ShopTransInfoMode;
import com.galvolia.shop.net.ShopApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.ToastUtils;

@Route(path = "/shop/shopTransferActivity")
public class ShopTransferActivity extends BaseActivity {
    private ActivityShopTransferBinding binding;
    private ShopTransInfoMode transInfo;
    // 支付密码输入框
    private SafePasswordDialog passwordDialog;

    // 商户ID与手续费
    private String storeId = "";
    private String serviceCharge = "";

    /**
     * Fee is the amount times merchantFee divided by 100, so merchantFee is treated as a
     * percentage. Until getTransInfo has answered, transInfo is null, and the resulting exception
     * falls into the catch below, which shows the format-error toast.
     */
    private void updateServiceCharge(String s) {
        // An empty amount clears serviceCharge, so a later transfer would send an empty fee.
        if (s.isEmpty()) {
            serviceCharge = "";
            binding.tvServiceCharge.setText("手续费：-");
            return;
        }

        try {
            String etTransNumber = binding.etAmount.getText().toString().trim();
            // An empty trimmed amount is parsed as 0 instead of throwing.
            double dh = Double.parseDouble("".equals(etTransNumber) ? "0" : etTransNumber);
            double fu = DataUtil.divide2(Double.parseDouble(DataUtil.trimTrailingZeros(transInfo.getMerchantFee())), 100.0);
            double value = DataUtil.multiply2(dh, fu);
            serviceCharge = DataUtil.toPlainString2(value);
            int n = serviceCharge.lastIndexOf('.');

            // 手续费最多保留8位小数
            if (n > 0 && serviceCharge.length() - n > 9) {
                // Keeps at most 8 decimals. For example, "0.123456789012" has its dot at n = 1 and
                // length 14, and 14 - 1 > 9, so it becomes substring(0, 10), which is
                // "0.12345678".
                serviceCharge = serviceCharge.substring(0, n + 9);
            }
            binding.tvServiceCharge.setText("手续费：" + DataUtil.toPlainString2(value));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showMessageWithContext(activity, "输入格式错误！");
        }
    }

    /**
     * If parsing fails, value stays 0 and falls into the invalid branch, which also clears the
     * field.
     */
    private void confirmTransfer() {
        String amount = binding.etAmount.getText().toString().trim();

        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showToast("请输入贝壳量");
            return;
        }

        double value = 0;
        try {
            value = Double.parseDouble("".equals(amount) ? "0" : amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (value <= 0) {
            binding.etAmount.setText("");
            ToastUtils.showToast("请输入有效值");
            return;
        }

        // The amount string captured here is what gets sent, even if the field changes while the
        // dialog is open.
        passwordDialog = new SafePasswordDialog().show(activity, s2 -> onPasswordConfirmed(amount, s2));
    }

    private void readIntentExtras() {
        // Only a non-null "result" extra sets storeId and starts loading the transfer info.
        if (getIntent() != null && getIntent().getStringExtra("result") != null) {
            storeId = getIntent().getStringExtra("result");
            loadTransInfo();
        }
    }

    private void initListeners() {

        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmTransfer();
            }
        });

        // Editing s inside afterTextChanged fires the watchers again, so "007" becomes "07" and
        // then "7". "0" alone is cleared, and "0.5" becomes ".5", which transferOut pads back.
        binding.etAmount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 清除单独输入的“0”，并去掉开头的“0”
                if (s.toString().length() == 1 && "0".equals(s.toString())) {
                    s.clear();
                } else if (s.toString().startsWith("0")) {
                    s.delete(0, 1);
                }
            }

            // Runs before afterTextChanged, so the fee may first be computed from text that still
            // has a leading zero, then again from the stripped text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 数量变化后，刷新手续费显示
                updateServiceCharge(s.toString().trim());
            }
        });

        binding.etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int action, KeyEvent event) {
                // Done acts like the confirm button, and returning true consumes the action so the
                // keyboard does not also handle it.
                if (action == EditorInfo.IME_ACTION_DONE) {
                    confirmTransfer();
                    return true;
                }
                return false;
            }
        });
        // 自动弹出输入键盘
        showSoftInputMode(binding.etAmount);
    }

    /**
     * 密码输入确认后的处理
     *
     * @param amount   转出数量
     * @param password 支付密码
     */
    private void onPasswordConfirmed(String amount, String password) {
        // The dialog is closed before the request starts, so a failed transfer needs a new confirm
        // to get a new password.
        passwordDialog.dismissDialog();
        transferOut(amount, password);
    }

    private void onCloseClick(View v) {
        finish();
    }

    // 获取商户转账信息
    private void loadTransInfo() {
        // The request sends storeId under the "userId" key. On success the data is kept for the
        // fee calculation and bound to the layout.
        ShopApiImpl.getTransInfo(this, new String[]{"userId"}, new String[]{storeId}, new ShopApiImpl.CommonCallback<ShopTransInfoMode>() {
            @Override
            public void onSuccess(ShopTransInfoMode data) {
                transInfo = data;
                binding.setTransInfo(transInfo);
            }

            // On failure the error is shown and the screen closes, since no fee can be calculated.
            @Override
            public void onError(String errorMsg) {
                ToastUtils.showToast(errorMsg);
                finish();
            }
        });
    }

    // 商户转账操作
    private void transferOut(String value, String psw) {
        // 隐藏输入键盘
        hideInputMethod();

        // This progress dialog is dismissed in both callbacks below.
        showCustomDialog();

        // 数量
        String amount = value;
        // 转账密码
        String pwd = psw;
        // 手续费
        String serviceCharge = this.serviceCharge;
        // The amount field drops a leading "0", so "0.5" arrives as ".5" and is sent as "0.5".
        if (amount.startsWith(".")) {
            amount = "0" + amount;
        }

        // On success the screen closes. On error it stays open with the entered amount so the user
        // can try again.
        ShopApiImpl.payToStore(this, new String[]{"payAmount", "payPassWord", "serviceCharge", "storeId"}, new String[]{amount, pwd, serviceCharge, storeId}, new ShopApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissCustomDialog();
                ToastUtils.showToast("转出成功");
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(ShopTransferActivity.this, errorMsg);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_transfer);
        // The info request starts before the listeners are attached, but its result can only
        // arrive after onCreate returns.
        readIntentExtras();
        initListeners();
    }

    /**
     * 自动显示输入键盘
     */
    @Override
    public void showSoftInputMode(EditText view) {
        // The view must be focusable and focused for showSoftInput to attach the keyboard to it.
        // ALWAYS_VISIBLE also shows the keyboard when the window gains focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
