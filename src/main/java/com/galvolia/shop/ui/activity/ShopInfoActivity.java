/*
 * Shows the shop's account screen and runs a transfer-out flow built from three chained dialogs.
 * onCreate binds the layout, then loadShopData fetches the merchant status, which hides or shows
 * the commit button, and the shell info, which goes to the layout's data binding. Pressing commit
 * opens the account-confirm dialog. A successful lookup by the entered mobile digits opens the
 * amount dialog, whose entry opens the password dialog, and the password, amount and looked-up
 * user id then go to transferOutToMerchant. A successful transfer reruns both shop requests so the
 * shown figures refresh.
 */
package com.galvolia.shop.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivityShopInfoBinding;
import com.galvolia.shop.mode.AccountInfoMode;
import com.galvolia.shop.mode.ShopMode;
import com.galvolia.shop.mode.ShopShellInfoMode;
import com.galvolia.shop.net.ShopApiImpl;
import com.galvolia.shop.ui.dialog.ShopConfirmAccountDialog;
import com.galvolia.shop.ui.dialog.ShopTransferInputDialog;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.util.Map;

@Route(path = "/shop/shopInfoActivity")
public class ShopInfoActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any listener is bound or any request can return; every other
     * method reaches its views through it.
     */
    private ActivityShopInfoBinding binding;
    /**
     * Kept in a field because the lambda passed to show() dismisses it by reading this field, so
     * the assignment must finish before the user submits a password.
     */
    private SafePasswordDialog safePasswordDialog;

    private void bindListeners() {
        FunctionUtil.applyCustomFont(this, binding.todayAmountText);
        FunctionUtil.applyCustomFont(this, binding.amountText);
        /* 返回 */
        binding.actionBack.setOnClickListener(this::onBackClick);
        /* 转入明细 */
        binding.actionGotoIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = ARouterUtil.getMap();
                // "page" is the detail screen's start tab: 0 here for transfers in, 1 below for
                // transfers out. No "type" is sent, so it shows the account-wide details.
                map.put("page", 0);
                ARouterUtil.starActivity("/shop/shopTodayDetailActivity", map);
            }
        });
        /* 转出明细 */
        binding.actionGotoOutlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("page", 1);
                ARouterUtil.starActivity("/shop/shopTodayDetailActivity", map);
            }
        });
        /* 转出商家 */
        binding.actionCommit.setOnClickListener(this::onTransferClick);
    }

    private void onBackClick(View v) {
        this.finish();
    }

    private void onTransferClick(View v) {
        /* 显示确认账号弹窗 */
        showConfirmAccountDialog();
    }

    /**
     * 显示确认账号弹窗
     */
    private void showConfirmAccountDialog() {
        // Final so the anonymous listener can close this same dialog once the lookup succeeds; on
        // a failed lookup it stays open for another attempt.
        final ShopConfirmAccountDialog dialog = new ShopConfirmAccountDialog();
        dialog.show(activity, new ShopConfirmAccountDialog.OnAccountInputListener() {
            @Override
            public void onAccountInput(String lastMobiles) {
                /* 确认账号 */
                verifyAccount(dialog, lastMobiles);
            }
        });
    }

    /**
     * 确认账号
     */
    private void verifyAccount(ShopConfirmAccountDialog dialog, String lastMobiles) {
        // Parallel arrays: the name at each index of key labels the value at the same index of
        // value, so both must keep the same length and order.
        String key[] = new String[]{"mobile"};
        String value[] = new String[]{lastMobiles};
        // On success the confirm dialog is dismissed before the transfer dialog opens, so the two
        // never stack; on error only the server message is toasted.
        ShopApiImpl.getLoginInfoByMobile(this, key, value, new ShopApiImpl.CommonCallback<AccountInfoMode>() {
            @Override
            public void onSuccess(AccountInfoMode data) {
                /* 关闭账号验证弹窗 */
                dialog.dismiss();
                /* 显示转出弹窗 */
                showTransferDialog(data);
            }

            @Override
            public void onError(String msg) {
                /* 显示错误信息 */
                ToastUtils.showToastWithContext(ShopInfoActivity.this, msg);
            }
        });
    }

    /**
     * 加载小店信息
     */
    private void loadShopData() {
        /* 加载小店状态 */
        loadShopStatus();
        /* 加载小店壳子信息 */
        loadShopShellInfo();
    }

    /**
     * 加载小店状态
     */
    private void loadShopStatus() {
        ShopApiImpl.getMerchantInfo(this, new ShopApiImpl.CommonCallback<ShopMode>() {
            @Override
            public void onSuccess(ShopMode data) {
                // Only a status of exactly "1" keeps the commit button visible; any other value
                // hides it, so transfers can't start.
                boolean isOk = data.getDealStatus().equals("1");
                FunctionUtil.setViewGone(binding.actionCommit, !isOk);
            }

            // Failures are ignored, so the button keeps whatever visibility it had before this
            // request.
            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 加载小店壳子信息
     */
    private void loadShopShellInfo() {
        ShopApiImpl.getSweetStoreInfo(this, new ShopApiImpl.CommonCallback<ShopShellInfoMode>() {
            @Override
            public void onSuccess(ShopShellInfoMode data) {
                // Hands the result to the layout's binding variable; the views that display it are
                // wired in the layout, not in this class.
                binding.setShellInfoMode(data);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 转出
     */
    private void transfer(ShopTransferInputDialog dialog, AccountInfoMode infoMode, String amount, String payPwd) {
        // Index-matched with value: the receiving user id from the account lookup, the amount as
        // typed, and the entered password.
        String key[] = new String[]{"dealUserId", "num", "payPassWord"};
        String value[] = new String[]{infoMode.getUserId(), amount, payPwd};
        // On error no dialog is reopened, since the amount and password dialogs were already
        // dismissed; the user restarts from the commit button.
        ShopApiImpl.transferOutToMerchant(this, key, value, new ShopApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // This is the amount-input dialog captured in showTransferDialog, already
                // dismissed once in onInputEntered.
                dialog.dismiss();
                /* 划转成功 */
                ToastUtils.showToast("转出成功");
                /* 重新加载小店数据 */
                loadShopData();
            }

            @Override
            public void onError(String msg) {
                /* 显示错误信息 */
                ToastUtils.showToastWithContext(ShopInfoActivity.this, msg);
            }
        });
    }

    /**
     * 显示转出弹窗
     */
    private void showTransferDialog(AccountInfoMode infoMode) {
        ShopTransferInputDialog dialog = new ShopTransferInputDialog();
        // Both callbacks capture dialog and infoMode: an entered amount chains to the password
        // check, while cancelling returns to account confirmation so a different account can be
        // entered.
        dialog.show(activity, infoMode, new ShopTransferInputDialog.OnInputListener() {

            @Override
            public void onInputEntered(String amount) {
                /* 关闭当前弹窗 */
                dialog.dismiss();
                /* 打开安全密码验证弹窗 */
                safePasswordDialog = new SafePasswordDialog().show(activity, password -> {
                    /* 关闭安全密码验证弹窗 */
                    safePasswordDialog.dismissDialog();
                    /* 划转 */
                    transfer(dialog, infoMode, amount, password);
                });
            }

            @Override
            public void onCancel() {
                /* 关闭当前弹窗 */
                dialog.dismiss();
                /* 重新显示确认账号弹窗 */
                showConfirmAccountDialog();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadShopData and bindListeners run, since both, and the
        // network callbacks they start, dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_info);
        /* 加载小店信息 */
        loadShopData();
        /* 绑定监听器 */
        bindListeners();
    }

}
