/*
 * Moves an amount out of the pocket balance through a password-confirmed POST. That request sends
 * the amount, a fixed type value of "7" and the password. The entered amount must be above zero
 * and no more than the pocket amount, and no fee is charged, so the total label simply mirrors the
 * amount. pocketInfo is null until loadPocketInfo succeeds, and the fill-max, confirm and watcher
 * paths catch the exception this causes. A successful transfer closes the screen. A failed one
 * reloads the pocket info after one second.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityTransferToMainAccountsBinding;
import com.galvolia.user.mode.PocketInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ViewUtils;

@Route(path = "/user/transferToSwitchMainActivity")
public class TransferToMainAccountsActivity extends BaseActivity {

    private ActivityTransferToMainAccountsBinding binding;
    /**
     * Written only by the loadPocketInfo callback and also pushed into the binding; it stays null
     * if that load fails.
     */
    private PocketInfoMode pocketInfo;
    private SafePasswordDialog passwordDialog;

    /**
     * The amount string is fixed when the dialog opens and is what submitTransfer posts.
     */
    private void showPasswordDialog(String amountText) {
        passwordDialog = new SafePasswordDialog().show(activity, pwd -> submitTransfer(amountText, pwd));
    }

    private void refreshPocketInfo() {
        loadPocketInfo();
    }

    /**
     * Must be reached through the password dialog, because it dismisses passwordDialog first.
     */
    private void submitTransfer(String amountText, String pwd) {
        passwordDialog.dismissDialog();
        showCustomDialog();
        new HttpUtil(this).setPath("hq11-sweetstore/v1/pocket/out/pocket").setParamNames("amount", "type", "convertPassword").setParamValues(amountText, "7", pwd).postRequest(new MyHttpCallBack() {
            @Override
            public void success(String response, String msg) {
                ToastUtils.showMessageWithContext(activity, "划转成功");
                // The activity is closed rather than refreshed, so the pocket info is not reloaded
                // after success.
                finish();
            }

            @Override
            public void error(String msg, String errorCode) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(TransferToMainAccountsActivity.this, msg);
                // The reload is delayed 1000 ms through the amount view so the error toast shows
                // before the progress dialog reappears.
                binding.etAmount.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshPocketInfo();
                    }
                }, 1000);
            }
        });
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void showTransferNotice(View view) {
        // Unlike the other transfer screen, this notice uses the left-aligned variant, which takes
        // an extra empty string argument.
        new CommitBaseDialog().showLeftAligned(activity, "转入主账户说明", "1.主账户可使用于兑换任务、兑换券；\n2.转入主账户的额度以页面提示为准；\n3.转入主账户后，转入量将从口袋转出至主账户中。", "我知道了", "", false, 0, "", new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog baseDialog) {
                baseDialog.dismiss();
            }

            @Override
            public void onCancel(BaseDialog baseDialog) {

            }
        });
    }

    private void fillMaxAmount(View view) {
        try {
            // The whole pocket amount is the cap here, and the int cast drops any fraction, so
            // 12.9 is written as "12".
            double max = Double.parseDouble(DataUtil.trimTrailingZeros(pocketInfo.getAmount()));
            String maxStr = "" + (int) (max);
            int length = maxStr.length();
            binding.etAmount.setText(maxStr);
            binding.etAmount.setSelection(length);//设置光标位置为文字末尾
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Temporarily disables the commit button so repeated taps cannot open duplicate password
     * dialogs.
     */
    private void confirmTransfer(View view) {
        ViewUtils.disableClickTemporarily(binding.actionCommitButton, 1000);
        double amount = 0;
        try {
            String amountText = binding.etAmount.getText().toString().trim();
            // An empty field becomes 0, which passes the balance check but is then rejected by the
            // positive-amount check below.
            if ("".equals(amountText)) amountText = "0";
            amount = Double.parseDouble(amountText);
            String balanceText = DataUtil.trimTrailingZeros(pocketInfo.getAmount());
            double balance = Double.parseDouble(balanceText);
            // An amount equal to the balance is allowed; only a strictly larger one is refused.
            if (amount > balance) {
                ToastUtils.showMessageWithContext(activity, "划转量不能大于你所持有量");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showMessageWithContext(activity, "输入格式错误！");
            return;
        }
        // The zero check sits outside the try block, so it runs only after parsing and the balance
        // comparison have succeeded.
        if (amount > 0) {
            showPasswordDialog(DataUtil.toPlainString2(amount));
        } else {
            ToastUtils.showToast("请输入有效值");

        }
    }

    private void loadPocketInfo() {
        showCustomDialog();
        // UserApiImpl returns an already-parsed PocketInfoMode, so no Gson handling is needed
        // here, unlike the other transfer screen.
        UserApiImpl.getPocketInfo(this, new UserApiImpl.CommonCallback<PocketInfoMode>() {
            @Override
            public void onSuccess(PocketInfoMode entity) {
                dismissCustomDialog();
                pocketInfo = entity;
                binding.setPocketInfoMode(pocketInfo);
            }

            @Override
            public void onError(String msg) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity, msg);
            }
        });
    }

    private void initViews() {
        binding.titleInclude.tvTitle.setTextColor(getResources().getColor(R.color.black_33));
        binding.titleInclude.rightImage.setImageResource(R.mipmap.icon_pocket_info);
        binding.titleInclude.ivBack.setImageResource(R.mipmap.ic_back_b);

        binding.titleInclude.backLayout.setOnClickListener(view -> {
            onBackClicked(view);
        });
        binding.titleInclude.rightImage.setOnClickListener(view -> {
            showTransferNotice(view);
        });

        binding.etAmount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clears a lone "0" and otherwise strips one leading "0". The edit re-fires the
                // watcher until no leading zero remains.
                if (editable.toString().length() == 1 && "0".equals(editable.toString())) {
                    editable.clear();
                } else if (editable.toString().startsWith("0")) {
                    editable.delete(0, 1);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    String amountText = binding.etAmount.getText().toString().trim();
                    double amount = Double.parseDouble("".equals(amountText) ? "0" : amountText);
                    binding.transferNumber.setText(DataUtil.toPlainString2(amount));
                    // The total is set to the same value as the amount because this transfer
                    // carries no service fee.
                    binding.totalNumber.setText(DataUtil.toPlainString2(amount));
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
        // The binding must be created before loadPocketInfo, whose callback writes into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_to_main_accounts);
        refreshPocketInfo();
        initViews();
    }
}
