/*
 * Moves an amount from the pocket into the switch account, with no fee involved. onCreate loads
 * pocket info into pocketInfo. The input watcher mirrors the typed amount into two display lines,
 * and the "all" button fills the whole part of the pocket amount. Submitting checks that the
 * amount is positive and no larger than the pocket amount, then opens a password dialog whose
 * callback posts the transfer. On failure the pocket info is fetched again after one second.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityTransferToSwitchAccountsBinding;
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

/**
 * 转入转换账户页面
 */
@Route(path = "/user/transferToSwitchAccountsActivity")
public class TransferToSwitchAccountsActivity extends BaseActivity {

    private ActivityTransferToSwitchAccountsBinding binding;
    /**
     * Set only when getPocketInfo succeeds; the max fill and the submit check both read its
     * amount.
     */
    private PocketInfoMode pocketInfo;
    /**
     * Stored so submitTransfer can close the dialog after the password is entered.
     */
    private SafePasswordDialog passwordDialog;


    private void showPasswordDialog(final String amount) {
        // The amount is captured already formatted, so the value checked in validateAndConfirm is
        // the one posted.
        passwordDialog = new SafePasswordDialog().show(activity,
                password -> submitTransfer(amount, password));
    }

    /***************************************************************************
     * 请求
     ***************************************************************************/
    private void reloadPocketInfo() {
        showCustomDialog();
        // The loading dialog is dismissed on both success and error; on success the binding is
        // refreshed with the new info.
        UserApiImpl.getPocketInfo(this, new UserApiImpl.CommonCallback<PocketInfoMode>() {
            @Override
            public void onSuccess(PocketInfoMode t) {
                dismissCustomDialog();
                pocketInfo = t;
                binding.setPocketInfo(pocketInfo);
            }

            @Override
            public void onError(String errorMsg) {
                dismissCustomDialog();
                ToastUtils.showToast(activity, errorMsg);
            }
        });
    }

    private void submitTransfer(String amount, String password) {
        // On success the activity finishes without dismissing the loading dialog.
        passwordDialog.dismissDialog();
        showCustomDialog();
        new HttpUtil(this).setUrl("hq11-sweetstore/v1/pocket/transfer")
                .setKeys("amount", "convertPassword")
                .setValues(amount, password)
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        ToastUtils.showToast(activity, "划转成功");
                        finish();
                    }

                    @Override
                    public void error(String errorMsg, String resultMode) {
                        dismissCustomDialog();
                        ToastUtils.showToast(TransferToSwitchAccountsActivity.this, errorMsg);
                        // 再重新请求一次口袋信息
                        binding.amountInput.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reloadPocketInfo();
                            }
                        }, 1000);
                    }
                });
    }

    /***************************************************************************
     * 事件
     ***************************************************************************/

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * 显示使用说明
     */
    private void showInstructions(View v) {
        new CommitBaseDialog().showLeftAligned(activity, "转入转换账户说明",
                "1.转换账户可使用于转赠；\n" +
                        "2.转入转换账户的额度以页面提示为准；\n" +
                        "3.转入转换账户后，转入量将从口袋转出至转换账户中。",
                "我知道了", "", false, 0, "", new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                });
    }

    private void fillMaxAmount(View v) {
        try {
            // The int cast drops the fraction, so a pocket amount of 12.7 fills as 12. If
            // pocketInfo has not loaded yet, the exception is caught and only logged.
            String sMax = (int) Double.parseDouble(DataUtil.normalizeNumber(pocketInfo.getAmount())) + "";
            int selectPos = sMax.length();
            binding.amountInput.setText(sMax);
            binding.amountInput.setSelection(selectPos);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The button is blocked for one second against double taps. Empty input is parsed as zero and
     * rejected below.
     */
    private void validateAndConfirm(View v) {
        ViewUtils.disableClickTemporarily(binding.actionCommitButton, 1000);
        double dAmount = 0;
        try {
            String sAmount = binding.amountInput.getText().toString().trim();
            if ("".equals(sAmount)) {
                sAmount = "0";
            }
            dAmount = Double.parseDouble(sAmount);
            // The only upper bound here is the pocket amount; there is no limit or fee term.
            if (dAmount > Double.parseDouble(DataUtil.normalizeNumber(pocketInfo.getAmount()))) {
                ToastUtils.showToast(activity, "划转量不能大于你所持有量");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "输入格式错误！");
            return;
        }

        // Only a positive amount reaches the password dialog.
        if (dAmount > 0) {
            showPasswordDialog(DataUtil.format(dAmount));
        } else {
            ToastUtils.showMessage("请输入有效值");
        }
    }

    /***************************************************************************
     * 初始化
     ***************************************************************************/
    private void initView() {
        binding.includedTitle.titleText.setTextColor(getResources().getColor(R.color.black_33));
        binding.includedTitle.rightImage.setImageResource(R.mipmap.icon_pocket_info);
        binding.includedTitle.backImage.setImageResource(R.mipmap.ic_back_b);

        //添加监听
        binding.includedTitle.backButton.setOnClickListener(v -> onBackClick(v));
        binding.includedTitle.rightImage.setOnClickListener(v -> showInstructions(v));
        binding.amountInput.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Strips a leading zero: a lone "0" is cleared and "05" becomes "5". Each deletion
                // fires the watcher again.
                if (editable.toString().length() == 1 && "0".equals(editable.toString())) {
                    editable.clear();
                } else if (editable.toString().startsWith("0")) {
                    editable.delete(0, 1);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both display lines show the same formatted amount, since no fee is added.
                try {
                    String strTransferAmount = binding.amountInput.getText().toString().trim();
                    if ("".equals(strTransferAmount)) {
                        strTransferAmount = "0";
                    }
                    double dTransferAmount = Double.parseDouble(strTransferAmount);
                    binding.transferNumber.setText(DataUtil.format((dTransferAmount)));
                    binding.totalNumber.setText(DataUtil.format(dTransferAmount));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "输入格式错误！");
                }
            }
        });
        binding.actionAllButton.setOnClickListener(v -> fillMaxAmount(v));
        binding.actionCommitButton.setOnClickListener(v -> validateAndConfirm(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is asynchronous, so the listeners are attached before pocketInfo is set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_to_switch_accounts);
        reloadPocketInfo();
        initView();
    }
}
