/*
 * Shows the user's coupon pack as three swipeable pages under a custom three-tab header. onCreate
 * sets up the title bar and then calls initPager, which builds one MyCouponPackFragment per
 * status. initPager also links tabs and pager both ways: a tab tap moves the pager, and every page
 * change restyles the tabs through updateTabStyle.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMyCouponPackBinding;
import com.galvolia.user.ui.fragment.MyCouponPackFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.ui.adapter.PageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的券包界面
 */
@Route(path = "/user/myCouponPackActivity")
public class MyCouponPackActivity extends BaseActivity {

    private ActivityMyCouponPackBinding binding;

    /**
     * Filled once by initPager; a second call would append three more pages.
     */
    private List<Fragment> fragments = new ArrayList<>();


    /**
     * 初始化viewpager和对应的fragment界面
     */
    private void initPager(){
        // Page order is status 1, 3, 2, so tab position 1 shows status 3 and position 2 shows
        // status 2; tab index and status value differ.
        fragments.add(MyCouponPackFragment.newInstanceWithStatus(1));
        fragments.add(MyCouponPackFragment.newInstanceWithStatus(3));
        fragments.add(MyCouponPackFragment.newInstanceWithStatus(2));
        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        //viewpager页变化监听
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only selection matters here; this keeps the tab header in step with swipes and
                // with the setCurrentItem calls from tab taps.
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each tab layout jumps to its fixed page index 0, 1 or 2; the styling follows through the
        // page listener rather than here.
        binding.tabItem1Layout.setOnClickListener(this::onFirstTabClicked);
        binding.tabItem2Layout.setOnClickListener(this::onSecondTabClicked);
        binding.tabItem3Layout.setOnClickListener(this::onThirdTabClicked);

        // The pager starts on page 0 without a selection event, so the first tab is styled
        // directly.
        updateTabStyle(0);

    }

    private void onFirstTabClicked(View view){
        binding.viewPager.setCurrentItem(0);
    }

    private void onSecondTabClicked(View view){
        binding.viewPager.setCurrentItem(1);
    }

    private void onThirdTabClicked(View view){
        binding.viewPager.setCurrentItem(2);
    }

    private void onBackClicked(View view){
        goBack();
    }


    /**
     * 更新tab的样式
     */
    private void updateTabStyle(int index){
        // Exactly one tab is bold with its tag visible. Index 0 and 1 pick the first two, and any
        // other value, including 2, selects the third.
        if (index == 0) {
            binding.itemText1.getPaint().setFakeBoldText(true);
            // invalidate redraws the text, since changing the paint's fake-bold flag alone does
            // not trigger a redraw.
            binding.itemText1.invalidate();
            binding.itemTag1.setVisibility(View.VISIBLE);
            binding.itemText2.getPaint().setFakeBoldText(false);
            binding.itemText2.invalidate();
            binding.itemTag2.setVisibility(View.GONE);
            binding.itemText3.getPaint().setFakeBoldText(false);
            binding.itemText3.invalidate();
            binding.itemTag3.setVisibility(View.GONE);
        } else if (index == 1) {
            binding.itemText1.getPaint().setFakeBoldText(false);
            binding.itemText1.invalidate();
            binding.itemTag1.setVisibility(View.GONE);
            binding.itemText2.getPaint().setFakeBoldText(true);
            binding.itemText2.invalidate();
            binding.itemTag2.setVisibility(View.VISIBLE);
            binding.itemText3.getPaint().setFakeBoldText(false);
            binding.itemText3.invalidate();
            binding.itemTag3.setVisibility(View.GONE);
        } else {
            binding.itemText1.getPaint().setFakeBoldText(false);
            binding.itemText1.invalidate();
            binding.itemTag1.setVisibility(View.GONE);
            binding.itemText2.getPaint().setFakeBoldText(false);
            binding.itemText2.invalidate();
            binding.itemTag2.setVisibility(View.GONE);
            binding.itemText3.getPaint().setFakeBoldText(true);
            binding.itemText3.invalidate();
            binding.itemTag3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_coupon_pack);
        // The title bar is styled before initPager; its back area calls goBack.
        binding.titleBinding.titleText.setText("我的券包");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.black_33));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClicked);

        initPager();
    }
}
