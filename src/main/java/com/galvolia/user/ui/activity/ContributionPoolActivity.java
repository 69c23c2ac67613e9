/*
 * Shows the contribution pool totals and lets the user move the withdrawable amount to the main
 * account. onCreate binds the layout, starts the asynchronous loadPoolInfo through initData, then
 * wires the clicks in initView. loadPoolInfo stores the usable amount in usableAmount, which
 * showWithdrawConfirm checks and puts into the confirm dialog. A confirmed submitWithdraw reloads
 * the pool info on success so the amounts and the daily-limit state update.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityContributionPoolBinding;
import com.galvolia.user.mode.ContributionPoolInfo;
import com.galvolia.user.net.UserApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

/**
 * <pre>
 *      desc   : 贡献池页面
 * </pre>
 */

@Route(path = "/user/contributionPoolActivity")
public class ContributionPoolActivity extends BaseActivity {

    private ActivityContributionPoolBinding binding;
    /**
     * Starts as "0" so the confirm dialog is refused until pool info has loaded a nonzero usable
     * amount.
     */
    private String usableAmount = "0";

    private void showWithdrawConfirm() {
        // Only the exact string "0" is rejected, with a toast and no dialog.
        if (usableAmount.equals("0")){
            ToastUtils.showToast("贡献池可提额度不足");
            return;
        }
        new CommitBaseDialog().showHighlighted(
                activity,
                "确认计提",
                "将从贡献池中计提" + usableAmount + "贝壳到主账户中，确认继续计提吗？",
                usableAmount,
                "确认",
                "取消",
                new CommitBaseDialog.OnShowListener() {
                    // The primary action only closes the dialog; the secondary action closes it
                    // and then submits the withdrawal.
                    @Override
                    public void onPrimaryAction(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondaryAction(BaseDialog dialog) {
                        dialog.dismiss();
                        submitWithdraw();
                    }
                }
        );
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contribution_pool);
        initData();
        initView();
    }

    private void initData() {
        loadPoolInfo();
    }

    private void initView() {
        FunctionUtil.applyCustomFont(this, binding.priceTypeText);
        FunctionUtil.applyCustomFont(this, binding.withdrawalText);
        // Tapping the root layout finishes the activity; the pool layout opens the route
        // registered by ContributionPoolDetailActivity.
        binding.rootLayout.setOnClickListener(this::onBackClick);
        binding.poolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/contributionPoolDetailActivity");
            }
        });
        binding.commitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWithdrawConfirm();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadPoolInfo(){
        UserApiImpl.getSweetStoreReleaseInfo(this, new UserApiImpl.CommonCallback<ContributionPoolInfo>() {
            @Override
            public void onSuccess(ContributionPoolInfo resultmode) {
                // Saved before the views update, so a later confirm uses the same value that is
                // shown.
                usableAmount = FunctionUtil.defaultZero(resultmode.getUsable());
                // An isLimited value of "1" disables the commit button and swaps its text, text
                // colour and background to the limited style; any other value gives the active
                // style.
                boolean isLimited = resultmode.getIsLimited().equals("1");
                binding.priceTypeText.setText(resultmode.getAmount());
                binding.withdrawalText.setText(usableAmount);
                binding.commitText.setEnabled(!isLimited);
                binding.commitText.setText(isLimited?"今日计提已达上限":"提至主账户");
                binding.commitText.setTextColor(getResources().getColor(isLimited?R.color.white:R.color.black_323));
                binding.commitText.setBackgroundResource(isLimited? R.drawable.shape_gray_r20_bg: R.drawable.shape_yellow_r20_bg);

            }
            @Override
            public void onError(String msg) {
                ToastUtils.showMessageWithContext(activity, msg);
            }
        });
    }

    private void submitWithdraw(){
        UserApiImpl.takeReleaseToSweetStore(this, new UserApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                ToastUtils.showToast("计提成功");
                // Reloads so the shown amounts and the button state reflect the completed
                // withdrawal.
                loadPoolInfo();
            }
            @Override
            public void onError(String msg ) {
                ToastUtils.showMessageWithContext(activity, msg);
            }
        });
    }
}
