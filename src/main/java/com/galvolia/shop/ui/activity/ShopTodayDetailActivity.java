/*
 * Shows a two-page detail screen whose pages are both ShopTodayDetailFragment instances: page 0 is
 * income and page 1 is outlay. Both pages get the same pageType, taken from the "type" extra.
 * onCreate inflates the binding and calls initViews, which reads the type, styles the title bar
 * and then runs setupViewPager. setupViewPager builds the fragments, attaches the adapter, the
 * page listener and the tab clicks, and finally moves to the "page" extra. The tab look is updated
 * only from onPageSelected, so swiping and tapping a tab both go through the same styling path.
 */
package com.galvolia.shop.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivityShopTodayDetailBinding;
import com.galvolia.shop.ui.fragment.ShopTodayDetailFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen with an income page and an outlay page; the "type" extra picks the account-wide
 * (0) or the today (any other value) title, the "page" extra the start page.
 */
@Route(path = "/shop/shopTodayDetailActivity")
public class ShopTodayDetailActivity extends BaseActivity {
    /**
     * Assigned in onCreate before initViews runs, since every view access below goes through it.
     */
    private ActivityShopTodayDetailBinding binding;
    /**
     * List index equals pager position, which is why the tab handlers use fixed positions 0 and 1.
     */
    private List<Fragment> fragments = new ArrayList<>();
    // 0账户收支明细   1今日收支明细
    private int pageType = 0;

    private void initViews() {
        // Must be read before setupViewPager, because the fragments are created with this value
        // and do not see later changes.
        pageType = getIntent().getIntExtra("type", 0);
        binding.titleBar.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.titleBar.tvTitle.setText(pageType == 0 ? "账户收支明细" : "今日收支明细");
        binding.titleBar.tvTitle.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.titleBar.titleLayout.setBackgroundResource(R.color.white);
        binding.titleBar.backAction.setOnClickListener(this::onBackClick);

        setupViewPager();
    }

    // 点击事件处理
    private void onBackClick(View v) {
        goBack();
    }

    private void onIncomeTabClick(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onOutlayTabClick(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    // 更新Tab样式
    private void updateTabStyle(int position) {
        // Bold is set on the Paint directly, so invalidate is needed to redraw the text. The
        // indicator is hidden for the tab that is not the current position.
        binding.tvIncome.getPaint().setFakeBoldText(position == 0);
        binding.tvIncome.invalidate();
        FunctionUtil.setViewGone(binding.incomeIndicator, position != 0);

        binding.tvOutlay.getPaint().setFakeBoldText(position == 1);
        binding.tvOutlay.invalidate();
        FunctionUtil.setViewGone(binding.outlayIndicator, position != 1);
    }

    // 配置ViewPager及Tab点击
    public void setupViewPager() {
        // 初始化Fragment
        for (int i = 0; i < 2; i++) {
            // Each fragment gets the shared pageType plus its own index i as the page, so i = 0
            // makes the income list and i = 1 makes the outlay list.
            fragments.add(ShopTodayDetailFragment.newInstance(pageType, i));
        }
        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // When the start page equals the current item (0), ViewPager reports no selection,
                // so the initial tab look for income comes from the layout rather than from
                // updateTabStyle.
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 设置点击事件
        binding.actionIncome.setOnClickListener(this::onIncomeTabClick);
        binding.actionOutlay.setOnClickListener(this::onOutlayTabClick);

        // 初始选中Tab: the "page" extra, 0 income (the default) or 1 outlay
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("page", 0));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which dereferences it immediately.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_today_detail);
        initViews();
    }
}
