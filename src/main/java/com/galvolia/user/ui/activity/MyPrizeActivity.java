/*
 * Shows the user's prizes on two ViewPager pages, each a MyPrizeFragment created with status 1 or
 * 2, reached by swiping or by two tab layouts. onCreate styles the shared title bar and wires the
 * back button, then initViewPager builds the fragments and attaches the adapter and listeners. The
 * page change listener is the one place that tells the chosen fragment to refresh and restyles the
 * tabs. Tab clicks only move the pager and rely on that listener.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMyPrizeBinding;
import com.galvolia.user.ui.fragment.MyPrizeFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.ui.adapter.PageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的奖品
 */
@Route(path = "/user/myPrizeActivity")
public class MyPrizeActivity extends BaseActivity {
    private ActivityMyPrizeBinding myPrizeBinding;

    /**
     * Pages in pager order; indices 0 and 1 must match the tab click handlers and the two branches
     * of updateTabState.
     */
    private List<Fragment> prizeFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myPrizeBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_prize);

        myPrizeBinding.titleInclude.titleText.setText("我的奖品");
        myPrizeBinding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        myPrizeBinding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_b);
        myPrizeBinding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);

        myPrizeBinding.titleInclude.backButton.setOnClickListener(this::onBackClick);

        initViewPager();
    }

    private void initViewPager() {
        // The order added fixes the page order: status 1 becomes page 0 and status 2 becomes page
        // 1.
        prizeFragments.add(MyPrizeFragment.newInstanceWithStatus(1));
        prizeFragments.add(MyPrizeFragment.newInstanceWithStatus(2));
        myPrizeBinding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), prizeFragments));
        myPrizeBinding.viewPager.setScanScroll(true);

        myPrizeBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((OnFragmentPagerSelect) prizeFragments.get(position)).refresh();
                ((OnFragmentPagerSelect) prizeFragments.get(position)).onPageSelected();
                updateTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        myPrizeBinding.tabItem1Layout.setOnClickListener(this::onFirstTabClick);
        myPrizeBinding.tabItem2Layout.setOnClickListener(this::onSecondTabClick);
    }

    /**
     * Tab clicks only change the current item; the page change listener then refreshes that
     * fragment and updates the tab styles.
     */
    private void onFirstTabClick(View view) {
        myPrizeBinding.viewPager.setCurrentItem(0);
    }

    private void onSecondTabClick(View view) {
        myPrizeBinding.viewPager.setCurrentItem(1);
    }



    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Bolds the selected tab label and shows its marker view, and unbolds and hides the other tab;
     * any index other than 0 selects the second tab. Each label is invalidated because setting
     * fake bold on its Paint does not redraw the view by itself.
     */
    private void updateTabState(int index) {
        if (index == 0) {
            myPrizeBinding.itemText1View.getPaint().setFakeBoldText(true);
            myPrizeBinding.itemText1View.invalidate();
            myPrizeBinding.itemTag1View.setVisibility(View.VISIBLE);

            myPrizeBinding.itemText2View.getPaint().setFakeBoldText(false);
            myPrizeBinding.itemText2View.invalidate();
            myPrizeBinding.itemTag2View.setVisibility(View.GONE);
        } else {
            myPrizeBinding.itemText1View.getPaint().setFakeBoldText(false);
            myPrizeBinding.itemText1View.invalidate();
            myPrizeBinding.itemTag1View.setVisibility(View.GONE);

            myPrizeBinding.itemText2View.getPaint().setFakeBoldText(true);
            myPrizeBinding.itemText2View.invalidate();
            myPrizeBinding.itemTag2View.setVisibility(View.VISIBLE);
        }
    }
}
