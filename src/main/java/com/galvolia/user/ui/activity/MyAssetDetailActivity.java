/*
 * Shows the asset detail screen and runs the transfer-to-another-user flow. refreshData loads the
 * asset record, kept in the asset field for the conch detail link, and the pocket balance; it runs
 * from onCreate, onResume and pull-to-refresh. The transfer flow is a chain of dialogs: an account
 * prompt, a lookup by mobile, an amount-and-fee dialog and a safe password dialog, then the
 * giveAwaySubordinate request, after which the screen reloads. A failed account lookup only shows
 * a toast and keeps the account prompt open so the user can retry.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMyAssetDetailBinding;
import com.galvolia.user.mode.MyAssetMode;
import com.galvolia.user.mode.OtherAccountMode;
import com.galvolia.user.mode.PocketInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.dialog.PocketConfirmAccountDialog;
import com.galvolia.user.ui.dialog.PocketTransferInputDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

import java.util.Map;

/**
 * 资产详情
 */
@Route(path = "/user/myAssetDetailActivity")
public class MyAssetDetailActivity extends BaseActivity implements OnRefreshListener {


    private ActivityMyAssetDetailBinding binding;

    /**
     * Starts the transfer flow, and is reopened when the user cancels the amount dialog. The
     * dialog is passed on so queryOtherAccount can close it only after a successful lookup.
     */
    private void showConfirmAccountDialog(){
        PocketConfirmAccountDialog dialog = new PocketConfirmAccountDialog();
        dialog.show(activity, new PocketConfirmAccountDialog.OnAccountInputListener() {
            @Override
            public void onAccountConfirmed(String account) {
                queryOtherAccount(dialog,account);
            }
        });
    }

    private void refreshData(){
        loadAssetInfo();
        loadPocketBalance();
    }

    private void initViews(){
        FunctionUtil.applyCustomFont(this,binding.conchCountText);
        FunctionUtil.applyCustomFont(this,binding.lockCount);
        FunctionUtil.applyCustomFont(this,binding.pocketConchCount);
        FunctionUtil.applyCustomFont(this,binding.tvContributionPoolPoints);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.actionBack.setOnClickListener(this::onBackClicked);
        binding.conchDetailBtn.setOnClickListener(this::onConchDetailClicked);
        // The pocket, switch-account and main-account transfer buttons only navigate away;
        // transfer to others stays on this screen through dialogs.
        binding.tvTransferPocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/transferToPocketActivity");
            }
        });
        binding.tvTransferSwitchAccounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/transferToSwitchAccountsActivity");
            }
        });
        binding.tvTransferMainAccounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/transferToSwitchMainActivity");
            }
        });

        binding.actionGotoPocketDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/pocketDetailActivity");
            }
        });

        binding.actionGotoContributionPool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/contributionPoolActivity");
            }
        });
        binding.actionTransferToOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmAccountDialog();
            }
        });

    }

    private void onBackClicked(View view){
        finish();
    }

    private void onConchDetailClicked(View view){
        // 点击糖果流水详情
        if (asset == null) {
            return;
        }
        // Passes both the sweet store id and the pledge warehouse id. Until the first asset load
        // succeeds, asset is null and a tap does nothing.
        Map<String,Object> params = ARouterUtil.getMap();
        params.put("assetId",asset.getSweetStoreId());
        params.put("lockId",asset.getPledgeWarehouseId());
        ARouterUtil.starActivity("/user/conchDetailActivity",params);
    }

    /**
     * Null until getMyAssets first returns a non-null result; later loads replace it, and a null
     * result keeps the old one.
     */
    private MyAssetMode asset;

    /**
     * 加载糖果锁币
     */
    private void loadAssetInfo(){
        UserApiImpl.getMyAssets(this, new UserApiImpl.CommonCallback<MyAssetMode>() {
            @Override
            public void onSuccess(MyAssetMode result) {
                if (result != null) {
                    asset = result;
                    showAssetInfo(asset);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showMessageWithContext(activity,error);
            }
        });
    }


    private void loadPocketBalance(){
        UserApiImpl.getPocketInfo(this, new UserApiImpl.CommonCallback<PocketInfoMode>() {
            @Override
            public void onSuccess(PocketInfoMode result) {
                // The amount string is shown unchanged in the pocket count view.
                String amount = result.getAmount();
                binding.pocketConchCount.setText(amount);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showMessageWithContext(activity,error);
            }
        });
    }


    private void queryOtherAccount(PocketConfirmAccountDialog dialog, String account){
        // The lookup sends one key, mobile, paired by position with the typed account.
        UserApiImpl.getOtherAccountInfo(this, new String[]{"mobile"}, new String[]{account}, new UserApiImpl.CommonCallback<OtherAccountMode>() {
            @Override
            public void onSuccess(OtherAccountMode result) {
                // The account prompt closes only on success, then the amount dialog opens for the
                // user that was found.
                dialog.dismiss();
                showTransferDialog(result);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showMessageWithContext(MyAssetDetailActivity.this ,error);
            }
        });
    }

    /**
     * Held in a field so the password callback can dismiss the dialog instance that show()
     * returned.
     */
    private SafePasswordDialog safePasswordDialog;


    private void transferAssets(PocketTransferInputDialog dialog,OtherAccountMode account,String amount ,String serviceCharge, String pwd){
        // Keys and values are parallel arrays matched by index. payAmount goes with amount,
        // payPassWord with pwd, receiveUserId and receiveUserName with the looked-up account, and
        // serviceCharge with the fee; reordering one array without the other sends wrong values.
        UserApiImpl.giveAwaySubordinate(this,
                new String[]{"payAmount","payPassWord","receiveUserId","receiveUserName","serviceCharge"},
                new String[]{amount,pwd,account.getUserId(),account.getUserName(),serviceCharge},
                new UserApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dialog.dismissDialog();
                ToastUtils.showToast("转赠成功");
                // After a successful transfer, both the asset record and the pocket balance are
                // reloaded.
                refreshData();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showMessageWithContext(MyAssetDetailActivity.this ,error);
            }
        });
    }


    private void showAssetInfo(MyAssetMode asset) {


        // Stores the sweet store release id under CONTRIBUTION_POOL_ID each time assets load.
        SpUtsil.putString2("CONTRIBUTION_POOL_ID",asset.getSweetStoreReleaseId());

        binding.conchCountText.setText(asset.getSweetStoreAmount());//糖果流水
        binding.lockCount.setText(asset.getPledgeWarehouseAmount());//锁仓糖果
        binding.tvContributionPoolPoints.setText(asset.getSweetStoreReleaseAmount());//贡献值池

    }


    /**
     * Cancel goes back to the account prompt instead of ending the flow; confirm hands amount and
     * fee on to the password step.
     */
    private void showTransferDialog(OtherAccountMode mode){
        PocketTransferInputDialog dialog = new PocketTransferInputDialog();
        dialog.showDialog(activity, mode, new PocketTransferInputDialog.OnInputListener() {
            @Override
            public void onCancel() {
                dialog.dismissDialog();
                showConfirmAccountDialog();
            }

            @Override
            public void onConfirm(String amount,String fee) {
                dialog.dismissDialog();
                // The transfer dialog is passed along so transferAssets can close it on success.
                safePasswordDialog = new SafePasswordDialog().show(activity, (password) -> {
                    safePasswordDialog.dismissDialog();
                    transferAssets(dialog,mode,amount,fee,password);
                });
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_asset_detail);
        // Loading starts before initViews attaches listeners; the callbacks only need binding,
        // which is set on the line above.
        refreshData();
        initViews();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check stops a reload when no layout is bound; normally onCreate has set
        // binding, so the first start loads twice.
        if (binding == null) {
            return;
        }
        refreshData();


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the same two sources as onResume.
        binding.refreshLayout.finishLoadMore();
        refreshData();
    }
}
