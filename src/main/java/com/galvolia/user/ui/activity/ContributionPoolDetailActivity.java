/*
 * Shows the contribution pool records in two swipeable pages with matching tab headers.
 * initViewPager fills fragments with one ContributionPoolDetailFragment per page index, attaches
 * them to the pager, and links both directions: tapping a header sets the pager item, and each
 * page change calls switchTab to restyle the headers. switchTab(0) runs once at the end because
 * setting the adapter does not fire onPageSelected for the first page.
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
import com.galvolia.user.databinding.ActivityContributionPoolDetailBinding;
import com.galvolia.user.ui.fragment.ContributionPoolDetailFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/contributionPoolDetailActivity")
public class ContributionPoolDetailActivity extends BaseActivity {

    private ActivityContributionPoolDetailBinding binding;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contribution_pool_detail);
        initTopBar();
    }

    private void initTopBar() {
        binding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleText.setText("贡献池收支明细");
        binding.titleInclude.titleText.setTextColor(ResUtil.getAppColor(R.color.black_323));
        binding.titleInclude.titleRoot.setBackgroundResource(R.color.white);

        binding.titleInclude.backButton.setOnClickListener(this::onBackClick);

        initViewPager();
    }

    private void onBackClick(View view) {
        goBack();
    }
    private void onAllTabClick(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onDetailTabClick(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * Bolds the selected header text and shows only its indicator icon; index 0 is the income tab
     * and 1 the outlay tab, matching the fragment order.
     */
    private void switchTab(int index) {
        binding.incomeText.getPaint().setFakeBoldText(index == 0 ? true : false);
        // Redraws the view, since changing the paint's bold flag alone does not trigger a redraw.
        binding.incomeText.invalidate();
        FunctionUtil.setViewGone(binding.incomeIcon, !(index == 0));

        binding.outlayText.getPaint().setFakeBoldText(index == 1 ? true : false);
        binding.outlayText.invalidate();
        FunctionUtil.setViewGone(binding.outlayIcon, !(index == 1));

    }

    /**
     * 初始化顶部Tab
     */
    public void initViewPager() {
        // Page indices 0 and 1 are passed to newInstance and added in order, so fragment position
        // equals tab index.
        int size = 2;
        for (int page = 0; page < size; page++) {
            fragments.add(ContributionPoolDetailFragment.newInstance(page));
        }
        // The adapter gets the same list, so pager positions map one to one onto the fragments.
        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        //是否禁止滑动
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Header taps go through setCurrentItem, which fires onPageSelected and therefore
        // switchTab.
        binding.incomeLayout.setOnClickListener(this::onAllTabClick);
        binding.outlayLayout.setOnClickListener(this::onDetailTabClick);

        switchTab(0);
    }
}
