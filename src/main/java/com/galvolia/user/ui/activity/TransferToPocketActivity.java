/*
 * Moves an amount from the user's account into the pocket. onCreate requests transfer info, which
 * holds the available amount, the transfer limit and two fee ratios, and stores it in
 * transferInfo. Every later calculation reads that field. As the user types, refreshFees
 * recomputes the shown fees and the total that will leave the account. The "all" button fills the
 * largest whole amount the balance and limit allow. Submitting repeats that check, adds up the
 * fees and opens a password dialog whose callback posts the transfer. On failure the input is
 * cleared and the info is fetched again.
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
import com.galvolia.user.databinding.ActivityTransferToPocketBinding;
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
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ViewUtils;

import java.lang.reflect.Type;

/**
 * 转入口袋
 */
@Route(path = "/user/transferToPocketActivity")
public class TransferToPocketActivity extends BaseActivity {

    private ActivityTransferToPocketBinding binding;
    /**
     * Set only by loadTransferInfo's success callback and null until then. Calculations made
     * before it arrives throw inside their try blocks and are caught there.
     */
    private TransferInfoMode transferInfo;
    /**
     * Kept so transferToPocket can close the dialog once a password has been entered.
     */
    private SafePasswordDialog passwordDialog;

    private void showPasswordDialog(final String sAmount, final String sServeCharge) {
        // The callback captures the amount and fee strings already formatted at submit time. The
        // posted values are therefore the validated ones, even if the input changes while the
        // dialog is open.
        passwordDialog = new SafePasswordDialog().show(activity,
                password -> transferToPocket(sAmount, sServeCharge, password));
    }

    /**
     * Recomputes the preview from the current input. Example: input 100, transfer fee ratio "2"
     * and serve fee ratio "0" give a service fee of 100*(2/100)=2, a total of 100 and a limit line
     * of 102. With a serve fee ratio of "1" the fee label shows 1 and the limit line shows 103.
     */
    private void refreshFees() {
        try {
            String strTransferAmount = binding.amountInput.getText().toString().trim();
            // Empty input is treated as zero, so clearing the field resets the preview instead of
            // failing to parse.
            if ("".equals(strTransferAmount)) {
                strTransferAmount = "0";
            }
            double dTransferAmount = Double.parseDouble(strTransferAmount);
            double dServeCharge = DataUtil.multiply(dTransferAmount,
                    DataUtil.divide(Double.parseDouble(DataUtil.normalizeNumber(transferInfo.getTransferServiceFeeRatio())), 100.0D));
            binding.totalNumber.setText(DataUtil.format(dTransferAmount));

            binding.serviceFees.setText(DataUtil.format(dServeCharge));
            // 实际转出总量 = 划转量 + 手续费
            String sLimit = DataUtil.format(DataUtil.add(dServeCharge, dTransferAmount));
            // A ratio above zero adds a second fee to the amount that leaves the account. This is
            // the same test loadTransferInfo uses to show or hide that fee row.
            boolean hasFee = Float.parseFloat(transferInfo.getServeFeeRatio()) > 0;
            if (hasFee) {
                double dFee = DataUtil.multiply(dTransferAmount,
                        DataUtil.divide(Double.parseDouble(DataUtil.normalizeNumber(transferInfo.getServeFeeRatio())), 100.0D));
                binding.feeLabel.setText(DataUtil.format(dFee));
                // The running total is parsed back from its formatted string, so DataUtil.format's
                // rounding is applied before the second fee is added.
                sLimit = DataUtil.format(DataUtil.add(dFee, Double.parseDouble(sLimit)));
            }

            // This keeps at most 8 decimals. For "102.123456789" the dot is at 3 and the length is
            // 13; 13-3=10 is greater than 9, so substring(0,12) leaves 8 digits after the point. A
            // string with no dot gives -1 and is shown unchanged.
            int dotPos = sLimit.lastIndexOf('.');
            // 至多保留小数点后8位
            if (dotPos > 0 && sLimit.length() - dotPos > 9) {
                sLimit = sLimit.substring(0, dotPos + 9);
                binding.transferLimit.setText(sLimit);
            } else {
                binding.transferLimit.setText(sLimit);
            }
        } catch (Exception e) {
            // Any parse failure, including one that happens before transferInfo has loaded, shows
            // the format-error toast instead of crashing the watcher.
            e.printStackTrace();
            ToastUtils.showToast(activity, "输入格式错误！");
        }
    }

    private void loadTransferInfo() {
        // The loading dialog is dismissed in both callbacks.
        showCustomDialog();
        new HttpUtil(this).setUrl("hq11-sweetstore/v1/sweetstore/transferUserInfo")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        dismissCustomDialog();
                        Type type = new TypeToken<BaseResultMode<TransferInfoMode>>() {
                        }.getType();
                        // The response is a BaseResultMode wrapper, and only its data part is
                        // kept.
                        BaseResultMode<TransferInfoMode> temp = new Gson().fromJson(data, type);
                        transferInfo = temp.getData();
                        binding.setTransferInfoMode(transferInfo);
                        boolean hasFee = Float.parseFloat(transferInfo.getServeFeeRatio()) > 0;
                        // When the serve fee ratio is zero, the divider and the fee row are
                        // hidden. The fee calculations skip that fee under the same condition.
                        FunctionUtil.setGone(binding.divider, !hasFee);
                        FunctionUtil.setGone(binding.rootLayout, !hasFee);
                        binding.transferNumber.setText("(" + transferInfo.getLimitTransformationHqbNum() + "个不可被转出)");
                    }

                    @Override
                    public void error(String errorMsg, String resultMode) {
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, errorMsg);
                    }
                });

    }

    private void reloadTransferInfo() {
        loadTransferInfo();
    }

    /**
     * Runs only from the password dialog callback, so passwordDialog is already set here. On
     * success the activity finishes without dismissing the loading dialog.
     */
    private void transferToPocket(String sAmount, String sServeCharge, String sPassword) {
        passwordDialog.dismissDialog();
        showCustomDialog();
        // Posts the amount, the combined fee, the password and a fixed type value of "1".
        new HttpUtil(this).setUrl("hq11-sweetstore/v1/pocket/into/pocket")
                .setKeys("amount", "poundage", "convertPassword", "type")
                .setValues(sAmount, sServeCharge, sPassword, "1")
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        ToastUtils.showToast(activity, "转入成功");
                        finish();
                    }

                    @Override
                    public void error(String errorMsg, String resultMode) {
                        dismissCustomDialog();
                        ToastUtils.showToast(TransferToPocketActivity.this, errorMsg);
                        // 再重新请求一次划转信息
                        binding.amountInput.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.amountInput.setText("");
                                reloadTransferInfo();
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
        // Only the confirm button is wired; cancel does nothing.
        new CommitBaseDialog().showLeftAligned(activity, "转入口袋说明",
                "1.口袋可使用于商城、旅游路线、转赠等；\n" +
                        "2.转入口袋的额度、手续费等以页面提示为准；\n" +
                        "3.转入口袋后，转入量将从该账户转出至口袋中。",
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

    /**
     * Computes max = available / ((100 + transfer fee ratio) / 100) and caps it at the transfer
     * limit unless the limit is "无限制". Example: available 1030 and ratio 3 give 1030/1.03 = 1000;
     * a limit of 500 then gives 500. The serve fee is not part of this bound.
     */
    private void fillMaxAmount(View v) {
        try {
            double dPoundage = Double.parseDouble(DataUtil.normalizeNumber(transferInfo.getTransferServiceFeeRatio()));
            dPoundage = DataUtil.add(100, dPoundage);

            double dMax = Double.parseDouble(DataUtil.normalizeNumber(transferInfo.getAvailableAmount()));
            dMax = DataUtil.divide(dMax, DataUtil.divide(dPoundage, 100));

            if (!"无限制".equals(transferInfo.getTransferLimit())) {
                double dLimit = Double.parseDouble(DataUtil.normalizeNumber(transferInfo.getTransferLimit()));
                dMax = dMax > dLimit ? dLimit : dMax;
            }
            // The int cast drops the fraction, so 999.9 fills as 999 and the filled amount never
            // exceeds the computed maximum.
            String sMax = (int) dMax + "";
            int selectPos = sMax.length();
            binding.amountInput.setText(sMax);
            // setText has already fired the watcher and refreshed the fees; this moves the cursor
            // to the end.
            binding.amountInput.setSelection(selectPos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitTransfer(View v) {
        // Blocks the commit button for 1000 ms so a double tap cannot open two password dialogs.
        ViewUtils.disableClickTemporarily(binding.actionCommitButton, 1000);
        double dTransferAmount = 0;
        double dPoundage = 0;
        try {
            String strTransferAmount = binding.amountInput.getText().toString().trim();
            if ("".equals(strTransferAmount)) {
                strTransferAmount = "0";
            }

            dTransferAmount = Double.parseDouble(strTransferAmount);
            dPoundage = Double.parseDouble(DataUtil.normalizeNumber(transferInfo.getTransferServiceFeeRatio()));//获取手续费比例
            double dMax = Double.parseDouble(DataUtil.normalizeNumber(transferInfo.getAvailableAmount()));//获取账户余额
            dMax = DataUtil.divide(dMax, DataUtil.divide(DataUtil.add(100, dPoundage), 100));//可转出数量 = 账户余额/((100+手续费比例)/100)


            // The limit string "无限制" means no cap. Otherwise the limit is parsed as a number and
            // the smaller of it and the balance bound applies. The two branches differ only in the
            // toast text.
            if ("无限制".equals(transferInfo.getTransferLimit())) {
                // 用户无可转出限制
                if (dTransferAmount > dMax) {
                    ToastUtils.showToast(activity, "划转量不能大于你所持有量");
                    return;
                }
            } else {
                // 用户持有量大于最大转出限制 ? 最大转出限制 : 持有额度 = 可转出额度
                double dLimit = Double.parseDouble(DataUtil.normalizeNumber(transferInfo.getTransferLimit()));
                dMax = dMax > dLimit ? dLimit : dMax;

                if (dTransferAmount > dMax) {
                    ToastUtils.showToast(activity, "输入超出可划转量");
                    return;
                }
            }

            // 计算手续费 = 用户划转量*手续费比率
            dPoundage = DataUtil.multiply(dTransferAmount, DataUtil.divide(dPoundage, 100.0D));

            // From here dPoundage holds the fee amount, no longer the ratio. When the serve fee
            // ratio is above zero, its fee is added and the sum is rounded through format.
            // Example: amount 100 with ratios 2 and 1 gives 2 + 1 = 3.
            boolean hasFee = Float.parseFloat(transferInfo.getServeFeeRatio()) > 0;
            if (hasFee)//(数字)转账收费比例
            {
                //计算出 转账收费
                double dFee = DataUtil.multiply(dTransferAmount,
                        DataUtil.divide(Double.parseDouble(DataUtil.normalizeNumber(transferInfo.getServeFeeRatio())), 100.0D));
                dPoundage = DataUtil.add(dPoundage, dFee);
                dPoundage = Double.parseDouble(DataUtil.format(dPoundage));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "输入格式错误！");
            return;
        }
        // Only a positive amount reaches the password dialog; empty input, parsed as zero, gets
        // the "enter a valid value" message.
        if (dTransferAmount > 0) {
            showPasswordDialog(DataUtil.format(dTransferAmount), DataUtil.format(dPoundage));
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
                // Strips a leading zero: a lone "0" is cleared and "05" becomes "5". "0.5" becomes
                // ".5", which Double.parseDouble still reads as 0.5. Each edit fires the watcher
                // again until no leading zero remains.
                if (editable.toString().length() == 1 && "0".equals(editable.toString())) {
                    editable.clear();
                } else if (editable.toString().startsWith("0")) {
                    editable.delete(0, 1);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reruns the fee preview on every keystroke.
                refreshFees();
            }
        });
        binding.actionAllButton.setOnClickListener(v -> fillMaxAmount(v));
        binding.actionCommitButton.setOnClickListener(v -> submitTransfer(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_to_pocket);
        // The info request is asynchronous, so initView attaches the listeners before transferInfo
        // arrives.
        reloadTransferInfo();
        initView();
    }
}
