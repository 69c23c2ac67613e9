/*
 * Lets the user withdraw promotion income through one of two fragments held in a ViewPager, chosen
 * by two tab areas, with a title-bar link to the withdrawal record list. onCreate binds the
 * layout, builds the title bar and the pager, and then loads the withdrawable amount. The amount
 * is loaded again whenever a UserEvent of the refresh type is posted. Each successful load passes
 * the same amount string to both fragments, which are found by their index in the fragments list.
 * That list order (Alipay at 0, bank card at 1) therefore has to match the casts in
 * loadAccountInfo and the tab indices.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityWithdrawalBinding;
import com.galvolia.user.event.UserEvent;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.fragment.PromotionIncomeWithdrawalByAlipayFragment;
import com.galvolia.user.ui.fragment.PromotionIncomeWithdrawalByBankCardFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广收益-提现页面
 */
@Route(path = "/user/promotionIncomeWithdrawalActivity")
public class PromotionIncomeWithdrawalActivity extends BaseActivity {

    private ActivityWithdrawalBinding binding;
    /**
     * Filled once by initViewPager; index 0 must hold the Alipay fragment and index 1 the
     * bank-card fragment, because loadAccountInfo casts them by position.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void observeUserEvents() {
        // The activity is passed as the lifecycle owner, so the observer follows the activity's
        // lifecycle.
        LiveEventBus.get(UserEvent.class).observe(PromotionIncomeWithdrawalActivity.this, new Observer<UserEvent>() {
            @Override
            public void onChanged(UserEvent event) {
                switch (event.getType()) {
                    // Only this event type triggers a reload; any other type is ignored.
                    case UserEvent.ACTIVITY_REFRESH_PROMOTION_INCOME_CAN_WITHDRAWAL_CASH:
                        //刷新提现金额
                        loadAccountInfo();
                        break;
                }
            }
        });
    }

    private void initData() {
        loadAccountInfo();
    }

    private void initTitleBar() {
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.backLayout.setOnClickListener(this::goBackClick);
        binding.titleInclude.titleText.setText("提现");
        binding.titleInclude.titleText.setTextColor(ResUtil.getAppColor(R.color.black_323));
        binding.titleInclude.titleLayout.setBackgroundResource(R.color.white);

        binding.titleInclude.rightText.setText("提现记录");
        binding.titleInclude.rightText.setTextColor(ResUtil.getAppColor(R.color.black_323));
        binding.titleInclude.rightText.setOnClickListener(PromotionIncomeWithdrawalActivity::openWithdrawalRecord);

        // The pager and the fragments list are built here, inside initTitleBar, so they exist
        // before initData starts the first amount request.
        initViewPager();
    }

    private void initViewPager() {
        // Fragments the fragment manager already holds are reused, and new instances are created
        // only when none are found, so the pager never gets duplicates.
        Fragment alipayFragment = WithdrawalActivity.findAddedFragment(getSupportFragmentManager(), PromotionIncomeWithdrawalByAlipayFragment.class);
        Fragment bankCardFragment = WithdrawalActivity.findAddedFragment(getSupportFragmentManager(), PromotionIncomeWithdrawalByBankCardFragment.class);
        fragments.add(alipayFragment != null ? alipayFragment : PromotionIncomeWithdrawalByAlipayFragment.newInstance());
        fragments.add(bankCardFragment != null ? bankCardFragment : PromotionIncomeWithdrawalByBankCardFragment.newInstance());

        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styling in step with swipes as well as with taps.
                updateTabStyle(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // contentLayout selects page 0 and footerLayout selects page 1, matching the order of the
        // fragments list.
        binding.contentLayout.setOnClickListener(PromotionIncomeWithdrawalActivity.this::showAlipayTab);
        binding.footerLayout.setOnClickListener(PromotionIncomeWithdrawalActivity.this::showBankCardTab);
        // The initial page gets its tab style set explicitly.
        updateTabStyle(0);
    }

    private void goBackClick(View v) {
        goBack();
    }

    /**
     * Static because it needs no instance state; it only routes to the record list path.
     */
    private static void openWithdrawalRecord(View v) {
        ARouterUtil.starActivity("/user/promotionIncomeWithdrawalRecordListActivity");
    }

    private void showAlipayTab(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void showBankCardTab(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    private void loadAccountInfo() {
        UserApiImpl.getPromotionWithdrawNum(PromotionIncomeWithdrawalActivity.this, new UserApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The returned amount is normalized once with FunctionUtil.stripTrailingZeros, and
                // the same string is then set on both fragments by index.
                String amount = FunctionUtil.stripTrailingZeros(data);
                ((PromotionIncomeWithdrawalByAlipayFragment) fragments.get(0)).setWithdrawableAmount(amount);
                ((PromotionIncomeWithdrawalByBankCardFragment) fragments.get(1)).setWithdrawableAmount(amount);
            }

            @Override
            public void onError(String msg) {
                // A failed load only shows a toast; the fragments keep whatever amount they held
                // before.
                ToastUtils.showMessageWithContext(activity, msg);
            }
        });
    }


    private void updateTabStyle(int position) {
        // Position 0 draws titleText bold and position 1 draws subtitleText bold. For position 1,
        // setViewGone receives true for firstImage and false for secondImage.
        binding.titleText.getPaint().setFakeBoldText(position == 0);
        // Changing the Paint flag directly does not redraw the view by itself, so invalidate is
        // called after each change.
        binding.titleText.invalidate();
        FunctionUtil.setViewGone(binding.firstImage, position != 0);

        binding.subtitleText.getPaint().setFakeBoldText(position == 1);
        binding.subtitleText.invalidate();
        FunctionUtil.setViewGone(binding.secondImage, position != 1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The soft input mode is set before the content view is inflated.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal);
        initTitleBar();
        initData();
        // The observer is registered after the fragments exist, so a refresh event can always
        // reach both of them.
        observeUserEvents();
    }


}
