/*
 * Shows the user's asset summary screen: totals from four requests, plus buttons that open detail
 * screens by route path. refreshAll fires getMyAssets, getUserInfo, getMenuAvailable and
 * getPromotionIncomeInfo one after another, and each success callback writes straight into the
 * shared binding, so binding must be set before any of them runs. The same refresh runs from
 * onCreate, every onResume and pull-to-refresh. An error from any request only shows a toast,
 * leaving the affected fields as they were.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMyAssetBinding;
import com.galvolia.user.mode.MyAssetMode;
import com.galvolia.user.mode.PromotionIncomeInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.mode.UserMode;

import java.util.Map;

/**
 * 我的背包
 */
@Route(path = "/user/myAssetActivity")
public class MyAssetActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Set once in onCreate by setContentView; every view access and every request callback goes
     * through it.
     */
    private ActivityMyAssetBinding binding;

    /**
     * Only the asset summary request shows the blocking progress dialog; the other three load
     * silently.
     */
    private void refreshAll(){
        loadAssetSummary();
        loadUserInfo();
        loadPocketStatus();
        loadPromotionIncome();
    }

    private void initViews(){
        // Applies the custom font to each numeric text view; a view left out of these calls keeps
        // the default font.
        FunctionUtil.applyCustomFont(this, binding.tvEarningsToday);
        FunctionUtil.applyCustomFont(this, binding.tvDayActive);
        FunctionUtil.applyCustomFont(this, binding.conchCount);
        FunctionUtil.applyCustomFont(this, binding.tagText1);
        FunctionUtil.applyCustomFont(this, binding.tvTotalIncome);
        FunctionUtil.applyCustomFont(this, binding.tvWithdrawal);


        FunctionUtil.applyCustomFont(this, binding.tvPurpleCrystal);
        FunctionUtil.applyCustomFont(this, binding.tvWhiteCrystal);
        FunctionUtil.applyCustomFont(this, binding.tvYellowCrystal);
        FunctionUtil.applyCustomFont(this, binding.tvYellowCrystalChips);

        FunctionUtil.applyCustomFont(this, binding.contributionCount);
        FunctionUtil.applyCustomFont(this, binding.activityCount);

        // A pull-to-refresh gesture calls onRefresh on this activity; load-more is switched off.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);


        binding.titleBinding.titleText.setText("我的背包");
        binding.titleBinding.titleText.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        // The title bar starts transparent over the top of the page; the scroll listener below
        // changes it.
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClicked);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very top (scrollY 0) both the bar and the title text are transparent, so
                // no title shows; any scroll offset, even 1 pixel, gives a white bar with dark
                // title text.
                if (scrollY == 0) {
                    binding.titleBinding.titleLayout.setBackgroundResource(R.color.transparent);
                    binding.titleBinding.titleText.setTextColor(ResUtil.getColor(R.color.transparent));
                } else {
                    binding.titleBinding.titleLayout.setBackgroundResource(R.color.white);
                    binding.titleBinding.titleText.setTextColor(ResUtil.getColor(R.color.black_33));
                }
            }
        });

        // Static method references work here because both handlers take a View and touch no
        // instance state.
        binding.conchDetailBtn.setOnClickListener(MyAssetActivity::onAssetDetailClicked);
        binding.contributionDetailBtn.setOnClickListener(MyAssetActivity::onContributionClicked);

        binding.activityDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/signDetailActivity");
            }
        });

        binding.actionGotoRouteList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/promotionIncomeEffectiveRouteListActivity");
            }
        });

        binding.actionGotoOrderDetailList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/promotionIncomeOrderDetailListActivity");
            }
        });

        binding.actionGotoWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/promotionIncomeWithdrawalActivity");
            }
        });


        binding.zsjDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four crystal buttons open the same route and differ only in the crystalType
                // they pass: 1 for this one, then 2, 3 and 4 for the next three.
                Map<String, Object> params = ARouterUtil.getMap();
                params.put("crystalType", 1);
                ARouterUtil.starActivity("/user/crystalDetailsActivity", params);
            }
        });
        binding.bsjDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = ARouterUtil.getMap();
                params.put("crystalType", 2);
                ARouterUtil.starActivity("/user/crystalDetailsActivity", params);
            }
        });
        binding.hsjDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = ARouterUtil.getMap();
                params.put("crystalType", 3);
                ARouterUtil.starActivity("/user/crystalDetailsActivity", params);
            }
        });
        binding.hsjspDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = ARouterUtil.getMap();
                params.put("crystalType", 4);
                ARouterUtil.starActivity("/user/crystalDetailsActivity", params);
            }
        });

    }

    private void onBackClicked(View view){
        goBack();
    }

    private static void onAssetDetailClicked(View view){
        ARouterUtil.starActivity("/user/myAssetDetailActivity");
    }

    private static void onContributionClicked(View view){
        ARouterUtil.starActivity("/user/contributionDetailActivity");
    }

    /**
     * Fetches a numeric flag string through getMenuAvailable and uses one bit of it to enable or
     * disable the conch detail button.
     */
    private void loadPocketStatus(){
        UserApiImpl.getMenuAvailable(this, new UserApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The result is passed through FunctionUtil.defaultZero before parsing;
                // Integer.parseInt throws NumberFormatException on anything that is still not a
                // decimal integer.
                int x = Integer.parseInt(FunctionUtil.defaultZero(result));
                // Only the bit with value 2 matters. For "3", 3 & 2 = 2, so the button is
                // disabled; for "1" or "0" the bit is clear, so the button is enabled.
                boolean flag = (x& 2)==0;
                binding.conchDetailBtn.setEnabled(flag);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showMessageWithContext(activity,error);
            }
        });
    }

    /**
     * 加载资产情况
     */
    private void loadAssetSummary(){
        // The progress dialog opened here is dismissed in both callbacks, so either outcome of
        // this request closes it.
        showCustomDialog();
        UserApiImpl.getMyAssets(this, new UserApiImpl.CommonCallback<MyAssetMode>() {
            @Override
            public void onSuccess(MyAssetMode result) {
                dismissCustomDialog();
                // Sweet store amount, pledge warehouse amount and contribution score are shown
                // exactly as returned, with no formatting.
                binding.conchCount.setText(result.getSweetStoreAmount());
                binding.tagText1.setText(result.getPledgeWarehouseAmount());
                binding.contributionCount.setText(result.getContributionScore());
            }

            @Override
            public void onError(String error) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity,error);
            }
        });
    }



    private void loadPromotionIncome(){
        UserApiImpl.getPromotionIncomeInfo(this, new UserApiImpl.CommonCallback<PromotionIncomeInfoMode>() {
            @Override
            public void onSuccess(PromotionIncomeInfoMode result) {
                // Total awarded and withdrawn amounts are shown as the server returns them.
                binding.tvTotalIncome.setText(result.getAlreadyAwardNum());
                binding.tvWithdrawal.setText(result.getWithdrawNum());
            }

            @Override
            public void onError(String error) {
                ToastUtils.showMessageWithContext(activity,error);
            }
        });

    }

    /**
     * 用户信息
     */
    private void loadUserInfo(){
        UserApiImpl.getUserInfo(this, new UserApiImpl.CommonCallback<UserMode>() {
            @Override
            public void onSuccess(UserMode result) {
                // A null result or null data is ignored silently: no toast, and the fields keep
                // their previous values.
                if (result == null || result.getData() == null) {
                    return;
                }
                // Stores the value of getHasConvertPwd under the key HAS_CONVERT_PWD via SpUtsil,
                // refreshed on every successful load.
                SpUtsil.putString2("HAS_CONVERT_PWD", result.getData().getHasConvertPwd());

                // Daily active, today's earnings, the four crystal counts and the summed active
                // value all come from the same data object.
                binding.tvDayActive.setText(result.getData().getDayActive());
                binding.tvEarningsToday.setText(result.getData().getEarningsToday());
                binding.tvPurpleCrystal.setText(result.getData().getPurpleCrystal());
                binding.tvWhiteCrystal.setText(result.getData().getWhiteCrystal());
                binding.tvYellowCrystal.setText(result.getData().getYellowCrystal());
                binding.tvYellowCrystalChips.setText(result.getData().getYellowCrystalChips());
                binding.activityCount.setText(result.getData().getSumActive());

            }

            @Override
            public void onError(String error) {
                ToastUtils.showMessageWithContext(activity,error);
            }
        });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before refreshAll because the request callbacks write into it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_asset);
        refreshAll();
        initViews();
    }



    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first start, so the four requests go out
        // twice then; returning from a detail screen reloads everything.
        refreshAll();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads all four sources the same way onResume does.
        binding.refreshLayout.finishLoadMore();
        refreshAll();
    }
}
