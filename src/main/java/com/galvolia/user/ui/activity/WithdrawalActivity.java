/*
 * Shows a withdrawal screen with two pages in a ViewPager, Alipay first and bank card second, and
 * fetches the withdrawable amount for the award id passed in the intent extra "id". onCreate
 * builds the title bar and pages, requests the amount once, then requests it again whenever a
 * UserEvent of type ACTIVITY_REFRESH_CAN_WITHDRAWAL_CASH arrives on LiveEventBus. The amount goes
 * into both page fragments, which relies on the fragments list holding the Alipay page at index 0
 * and the bank card page at index 1. The bold tab header and its marker image follow the selected
 * page.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityWithdrawalBinding;
import com.galvolia.user.event.UserEvent;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.fragment.WithdrawalByAlipayFragment;
import com.galvolia.user.ui.fragment.WithdrawalByBankCardFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/user/withdrawalActivity")
public class WithdrawalActivity extends BaseActivity {
	private ActivityWithdrawalBinding binding;
	/**
	 * Page order here sets the ViewPager indexes: 0 is Alipay and 1 is bank card, and the tab
	 * clicks and the casts in requestWithdrawalInfo depend on that order.
	 */
	private List<Fragment> fragments = new ArrayList<>();
	/**
	 * Holds the "id" extra, or null when the intent has none; it is sent as the request parameter
	 * and forwarded to the record screen.
	 */
	private String agencyAwardId = "";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ADJUST_PAN shifts the window when the keyboard opens instead of resizing the layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal);

		// initView must run before refreshData because the amount callback casts fragments.get(0)
		// and get(1), and those would fail on the still-empty list.
		initView();
		refreshData();
		observeUserEvents();
	}

	private void observeUserEvents() {
		// Passing this as the owner ties the observer to the activity's lifecycle, so events are
		// delivered only while the screen is alive.
		LiveEventBus.get(UserEvent.class).observe(this, new Observer<UserEvent>() {
			@Override
			public void onChanged(UserEvent event) {
				if (event.getType() == UserEvent.ACTIVITY_REFRESH_CAN_WITHDRAWAL_CASH) {
					requestWithdrawalInfo();
				}
			}
		});
	}

	private void refreshData() {
		requestWithdrawalInfo();
	}

	private void initView() {
		agencyAwardId = getIntent().getStringExtra("id");

		//头部设置
		binding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_b);
		binding.titleInclude.backButton.setOnClickListener(this::onBackClick);
		binding.titleInclude.titleText.setText("提现");
		binding.titleInclude.titleText.setTextColor(ResUtil.getAppColor(R.color.black_323));
		binding.titleInclude.titleLayout.setBackgroundResource(R.color.white);
		binding.titleInclude.rightText.setText("提现记录");
		binding.titleInclude.rightText.setTextColor(ResUtil.getAppColor(R.color.black_323));
		binding.titleInclude.rightText.setOnClickListener(this::onRecordClick);

		initViewPager();
	}

	private void initViewPager() {
		agencyAwardId = getIntent().getStringExtra("id");

		// After a restore, the fragment manager already holds the pages, so they are reused and
		// the list points at the instances on screen, which are the ones setAvailableAmount must
		// reach.
		Fragment alipayFragment = findAddedFragment(getSupportFragmentManager(), WithdrawalByAlipayFragment.class);
		Fragment bankCardFragment = findAddedFragment(getSupportFragmentManager(), WithdrawalByBankCardFragment.class);
		fragments.add(alipayFragment != null ? alipayFragment : WithdrawalByAlipayFragment.newInstance(agencyAwardId));//支付宝
		fragments.add(bankCardFragment != null ? bankCardFragment : WithdrawalByBankCardFragment.newInstance(agencyAwardId));//银行卡

		binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
		binding.viewPager.setScanScroll(true);
		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				updateTabStyle(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// contentLayout and footerLayout act as the two tab headers and switch to page 0 and page
		// 1.
		binding.contentLayout.setOnClickListener(this::selectAlipayTab);
		binding.footerLayout.setOnClickListener(this::selectBankCardTab);

		// The page change listener only fires on changes, so the first page's style is applied
		// here directly.
		updateTabStyle(0);
	}

	/** The page of the given type that the fragment manager kept (after a restore), or null. */
	static Fragment findAddedFragment(FragmentManager manager, Class<? extends Fragment> type) {
		// Returns the first fragment of the type in the manager's order; if none is found, the
		// caller builds a new instance.
		for (Fragment fragment : manager.getFragments()) {
			if (type.isInstance(fragment)) {
				return fragment;
			}
		}
		return null;
	}

	private void onBackClick(View view) {
		goBack();
	}

	private void onRecordClick(View view) {
		Map<String, Object> map = ARouterUtil.getMap();
		// The record list reads the same "id" extra, so both screens query the same award.
		map.put("id", agencyAwardId);
		ARouterUtil.starActivity("/user/withdrawalRecordListActivity", map);
	}

	private void selectAlipayTab(View view) {
		binding.viewPager.setCurrentItem(0);
	}

	private void selectBankCardTab(View view) {
		binding.viewPager.setCurrentItem(1);
	}

	private void requestWithdrawalInfo() {
		// Parameter names and values are parallel arrays, matched by index.
		UserApiImpl.getCanWithdrawalCash(this, new String[]{"agencyAwardId"}, new String[]{agencyAwardId}, new UserApiImpl.CommonCallback<String>() {
			@Override
			public void onSuccess(String data) {
				// Both pages get the same normalized amount string.
				String amount = FunctionUtil.stripTrailingZeros(data);

				((WithdrawalByAlipayFragment) fragments.get(0)).setAvailableAmount(amount);
				((WithdrawalByBankCardFragment) fragments.get(1)).setAvailableAmount(amount);
			}

			@Override
			public void onError(String message) {
				// On failure only a toast is shown, and the pages keep whatever amount they had.
				ToastUtils.showMessageWithContext(activity, message);
			}
		});
	}

	private void updateTabStyle(int tabIndex) {
		// For tabIndex 0, titleText is bold and firstImage is shown; for 1, subtitleText is bold
		// and secondImage is shown. invalidate is needed because changing the Paint flag alone
		// does not redraw the text.
		binding.titleText.getPaint().setFakeBoldText(tabIndex == 0);
		binding.titleText.invalidate();
		FunctionUtil.setViewGone(binding.firstImage, !(tabIndex == 0));

		binding.subtitleText.getPaint().setFakeBoldText(tabIndex == 1);
		binding.subtitleText.invalidate();
		FunctionUtil.setViewGone(binding.secondImage, !(tabIndex == 1));
	}
}
