/*
 * Loads the caller's transfer info, lets them type an amount while showing the fee and total live,
 * and checks the amount before a password dialog posts the transfer. The cap is the available
 * balance divided by (1 + fee ratio/100), lowered further to the transfer limit unless that limit
 * is the no-limit text. transferInfo is shared by the watcher, the fill-max button and the confirm
 * button. It stays null until the first load succeeds, and each of those paths catches the
 * resulting exception. After a transfer succeeds or fails, the info is reloaded one second later.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityTransferToAccountBinding;
import com.galvolia.user.mode.TransferInfoMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ViewUtils;

import java.lang.reflect.Type;

@Route(path = "/user/transferToAccountActivity")
public class TransferToAccountActivity extends BaseActivity {

    /**
     * Set in onCreate before any listener or request callback can use it.
     */
    private ActivityTransferToAccountBinding binding;
    /**
     * Replaced on every successful load; it is also pushed into the layout binding so bound views
     * update.
     */
    private TransferInfoMode transferInfo;
    /**
     * Assigned by showPasswordDialog and dismissed by submitTransfer, so submitTransfer must only
     * run from that dialog's callback.
     */
    private SafePasswordDialog passwordDialog;

    /**
     * The amount and fee strings are captured now and sent unchanged when a password is entered,
     * so later edits to the field do not affect this submission.
     */
    private void showPasswordDialog(String amountText, String feeText) {
        passwordDialog = new SafePasswordDialog().show(activity, pwd -> submitTransfer(amountText, feeText, pwd));
    }

    private void loadTransferInfo() {
        showCustomDialog();
        // The response is parsed as a generic BaseResultMode wrapper whose data field is the
        // transfer info.
        new HttpUtil(this).setPath("hq11-sweetstore/v1/sweetstore/transferUserInfo").getRequest(new MyHttpCallBack() {
            @Override
            public void success(String response, String msg) {
                dismissCustomDialog();
                // The anonymous TypeToken subclass keeps the generic argument so Gson can build
                // the nested TransferInfoMode.
                Type type = new TypeToken<BaseResultMode<TransferInfoMode>>() {
                }.getType();
                BaseResultMode<TransferInfoMode> resultMode = new Gson().fromJson(response, type);
                transferInfo = resultMode.getData();
                binding.setTransferInfoMode(transferInfo);
            }

            @Override
            public void error(String msg, String errorCode) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity, msg);
            }
        });
    }

    private void refreshTransferInfo() {
        loadTransferInfo();
    }

    /**
     * The fee is sent as an absolute amount, not a ratio; confirmTransfer computes it.
     */
    private void submitTransfer(String amountText, String feeText, String pwd) {
        passwordDialog.dismissDialog();
        showCustomDialog();
        new HttpUtil(this).setPath("hq11-sweetstore/v1/sweetstore/transferToHqyz").setParamNames("amount", "serviceFee", "convertPassword").setParamValues(amountText, feeText, pwd).postRequest(new MyHttpCallBack() {
            @Override
            public void success(String response, String msg) {
                ToastUtils.showMessageWithContext(activity, "划转成功");
                binding.etAmount.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the field fires the text watcher, which resets the amount, fee
                        // and total labels to zero.
                        binding.etAmount.setText("");
                        refreshTransferInfo();
                    }
                }, 1000);
            }

            @Override
            public void error(String msg, String errorCode) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(TransferToAccountActivity.this, msg);
                // Posting through the view delays the reload by 1000 ms on the UI thread so the
                // error toast is seen first.
                binding.etAmount.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshTransferInfo();
                    }
                }, 1000);
            }
        });
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void showTransferNotice(View view) {
        new CommitBaseDialog().showSimple(activity, "划转说明", "1.划转至转换账户需扣除一定服务费；\n2.支持划转至转换账户，具体机制建议关注系统公告；\n3.若提示超限，建议关注限额公告；\n4.划转收取服务费根据页面提示为准；\n5.选择划转至转换账户后，划转数量将从该账户转出至转换账户上中，划转量预计2小时内到转换账户。", "我知道了", "", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog baseDialog) {
                baseDialog.dismiss();
            }

            @Override
            public void onCancel(BaseDialog baseDialog) {

            }
        });
    }

    /**
     * Computes the largest allowed amount and writes its integer part into the field. With a
     * balance of 101 and a ratio of 1, the cap is 101 / 1.01 = 100. A limit of 50 lowers it to 50.
     * Any parse failure, or a null transferInfo, is only logged.
     */
    private void fillMaxAmount(View view) {
        try {
            String feeRatioText = DataUtil.trimTrailingZeros(transferInfo.getTransferServiceFeeRatio());
            double feeRatio = Double.parseDouble(feeRatioText);
            String balanceText = DataUtil.trimTrailingZeros(transferInfo.getAvailableAmount());
            double actualBalance = Double.parseDouble(balanceText);
            //实际余额除以(1+费率)计算
            double max = DataUtil.divide2(actualBalance, DataUtil.divide2(DataUtil.add2(100.0, feeRatio), 100.0));
            if (!"无限制".equals(transferInfo.getTransferLimit())) {
                String limitText = DataUtil.trimTrailingZeros(transferInfo.getTransferLimit());
                double maxLimit = Double.parseDouble(limitText);
                if (max > maxLimit) max = maxLimit;
            }
            // The int cast truncates toward zero, so 99.7 becomes "99".
            String maxStr = "" + (int) (max);
            int length = maxStr.length();
            binding.etAmount.setText(maxStr);
            binding.etAmount.setSelection(length);//设置光标位置为文字末尾
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in this order: parse the amount, derive the cap, compare against the cap, turn
     * the ratio into a fee, then open the password dialog. Any exception shows the format-error
     * toast and stops before the dialog.
     */
    private void confirmTransfer(View view) {
        // Blocks the commit button for 1000 ms so a double tap cannot open two password dialogs.
        ViewUtils.disableClickTemporarily(binding.actionCommitButton, 1000);
        double amount = 0, fee = 0;
        try {
            String amountText = binding.etAmount.getText().toString().trim();
            // An empty field is treated as 0, which passes both cap checks.
            if ("".equals(amountText)) amountText = "0";
            amount = Double.parseDouble(amountText);
            // fee holds the percentage ratio here and is overwritten with the absolute fee once
            // the amount passes the checks.
            fee = Double.parseDouble(DataUtil.trimTrailingZeros(transferInfo.getTransferServiceFeeRatio()));
            String balanceText = DataUtil.trimTrailingZeros(transferInfo.getAvailableAmount());
            double actualBalance = Double.parseDouble(balanceText);
            //实际余额除以(1+费率)计算
            double max = DataUtil.divide2(actualBalance, DataUtil.divide2(DataUtil.add2(100.0, fee), 100.0));
            if ("无限制".equals(transferInfo.getTransferLimit())) {
                if (amount > max) {
                    ToastUtils.showMessageWithContext(activity, "划转量不能大于你所持有量");
                    return;
                }
            } else {
                String limitText = DataUtil.trimTrailingZeros(transferInfo.getTransferLimit());
                double limit = Double.parseDouble(limitText);
                // Compares against the smaller of the balance cap and the limit. With a cap of 100
                // and a limit of 50, an amount of 60 is rejected.
                if (amount > (max > limit ? limit : max)) {
                    ToastUtils.showMessageWithContext(activity, "输入超出可划转量");
                    return;
                }
            }
            // Absolute fee is amount × ratio / 100; for example, 100 at a ratio of 1 gives 1.
            fee = DataUtil.multiply2(amount, DataUtil.divide2(fee, 100.0));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showMessageWithContext(activity, "输入格式错误！");
            return;
        }
        showPasswordDialog(DataUtil.toPlainString2(amount), DataUtil.toPlainString2(fee));
    }

    private void initViews() {
        binding.includedTitle.tvTitle.setTextColor(getResources().getColor(R.color.black_33));
        binding.includedTitle.tvTitle.setText("划转");
        binding.includedTitle.rightText.setText("划转说明");
        binding.includedTitle.rightText.setTextColor(getResources().getColor(R.color.base_blue));
        binding.includedTitle.ivBack.setImageResource(R.mipmap.ic_back_b);

        binding.includedTitle.backLayout.setOnClickListener(view -> {
            onBackClicked(view);
        });
        binding.includedTitle.rightText.setOnClickListener(view -> {
            showTransferNotice(view);
        });

        binding.etAmount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "0" is cleared. Otherwise one leading character is removed when it is
                // "0", for example "05" becomes "5". Editing the Editable here runs the watcher
                // again, so "005" takes two passes.
                if (editable.toString().length() == 1 && "0".equals(editable.toString())) {
                    editable.clear();
                } else if (editable.toString().startsWith("0")) {
                    editable.delete(0, 1);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Recomputes the three labels on every change: the amount, the fee (amount × ratio
                // / 100) and their sum.
                String input = charSequence.toString().trim();
                try {
                    String amountText = binding.etAmount.getText().toString().trim();
                    double amount = Double.parseDouble("".equals(amountText) ? "0" : amountText);
                    double fee = DataUtil.multiply2(amount, DataUtil.divide2(Double.parseDouble(DataUtil.trimTrailingZeros(transferInfo.getTransferServiceFeeRatio())), 100.0));
                    binding.transferNumber.setText(DataUtil.toPlainString2(amount));
                    binding.serviceFeesLabel.setText(DataUtil.toPlainString2(fee));
                    String totalAmount = DataUtil.toPlainString2(DataUtil.add2(fee, amount));
                    int index = totalAmount.lastIndexOf('.');
                    // When the total has more than 8 digits after the point, it is cut to 8 rather
                    // than rounded. For example, "1.123456789" has index 1 and length 11, so
                    // substring(0, 10) gives "1.12345678".
                    if (index > 0 && (totalAmount.length() - index) > 9) {//小数点后最多保留8位
                        String formatted = totalAmount.substring(0, index + 9);
                        binding.totalNumber.setText(formatted);
                    } else {
                        binding.totalNumber.setText(totalAmount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showMessageWithContext(activity, "输入格式错误！");
                }
            }
        });
        binding.actionAllButton.setOnClickListener(view -> {
            fillMaxAmount(view);
        });

        binding.actionCommitButton.setOnClickListener(view -> {
            confirmTransfer(view);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the request starts, because the callback writes into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_to_account);
        // The request is sent before listeners are attached; input made before it returns hits the
        // caught null transferInfo.
        refreshTransferInfo();
        initViews();
    }
}
