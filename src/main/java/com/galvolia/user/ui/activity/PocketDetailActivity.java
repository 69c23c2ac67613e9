/*
 * Shows the pocket balance above a two-page ViewPager of PocketDetailFragment instances, with page
 * 0 for income and page 1 for expense. Tapping a tab view selects its page, and the page change
 * listener restyles the tabs through updateTabStyle. The balance is fetched once on create through
 * UserApiImpl.getPocketSummary.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityPocketDetailBinding;
import com.galvolia.user.mode.PocketMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.fragment.PocketDetailFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 口袋明细界面
 *
 */
@Route(path = "/user/pocketDetailActivity")
public class PocketDetailActivity extends BaseActivity {

	private ActivityPocketDetailBinding binding;
	/**
	 * Holds the two fragments in page order; it is filled once in initViewPager.
	 */
	private List<Fragment> fragments = new ArrayList<>();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_pocket_detail);
		initViews();
		initData();
	}

	private void initViews() {
		FunctionUtil.applyCustomFont(this, binding.pocketNumberText);

		binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
		binding.titleBinding.titleText.setText("口袋明细");
		binding.titleBinding.titleText.setTextColor(ResUtil.getAppColor(R.color.black_323));
		binding.titleBinding.titleRoot.setBackgroundResource(R.color.transparent);
		binding.titleBinding.backButton.setOnClickListener(this::onBackClick);

		initViewPager();
	}

	private void initData() {
		loadPocketAmount();
	}

	private void onBackClick(View view) {
		goBack();
	}

	private void selectIncomeTab(View view) {
		binding.viewPager.setCurrentItem(0);
	}

	private void selectExpenseTab(View view) {
		binding.viewPager.setCurrentItem(1);
	}

	/**
	 * 加载口袋余额
	 */
	private void loadPocketAmount() {
		UserApiImpl.getPocketSummary(this, new UserApiImpl.CommonCallback<PocketMode>() {
			@Override
			public void onSuccess(PocketMode result) {
				binding.pocketNumberText.setText(result.getAmount());
			}

			@Override
			public void onError(String result) {
				// A failed request shows a balance of "0" instead of an empty field.
				binding.pocketNumberText.setText("0");
				ToastUtils.showMessageWithContext(PocketDetailActivity.this, result);
			}
		});
	}

	private void updateTabStyle(int pageIndex) {
		// The selected tab gets bold text and a visible icon: for pageIndex 1, income is unbolded
		// and its icon hidden, while outlay is bolded and its icon shown. invalidate redraws each
		// text after its paint flag changes.
		binding.incomeText.getPaint().setFakeBoldText(pageIndex == 0);
		binding.incomeText.invalidate();
		FunctionUtil.setViewGone(binding.incomeIcon, pageIndex != 0);

		binding.outlayText.getPaint().setFakeBoldText(pageIndex == 1);
		binding.outlayText.invalidate();
		FunctionUtil.setViewGone(binding.outlayIcon, pageIndex != 1);
	}

	public void initViewPager() {
		for (int i = 0; i < 2; i++) {
			// The loop index is the fragment's page position, so newInstance(0) becomes the income
			// page and newInstance(1) the expense page.
			fragments.add(PocketDetailFragment.newInstance(i));
		}
		PageFragmentAdapter pagerAdapter = new PageFragmentAdapter(getSupportFragmentManager(), fragments);
		binding.viewPager.setAdapter(pagerAdapter);
		binding.viewPager.setScanScroll(true);
		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i2) {
			}

			@Override
			public void onPageSelected(int i) {
				updateTabStyle(i);
			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});
		binding.incomeAction.setOnClickListener(this::selectIncomeTab);
		binding.outlayAction.setOnClickListener(this::selectExpenseTab);
		// Styles page 0 directly, since the listener does not fire for the page the pager starts
		// on.
		updateTabStyle(0);
	}
}
