/*
 * Shows the user's orders on three pages, each a MyOrderFragment created with argument 1, 2 or 3,
 * inside a ViewPager driven by three tab layouts. onCreate sets the layout and runs initData,
 * which builds the pager and then the title bar. Every page change tells the selected fragment to
 * refresh and to handle its selection, then restyles the tabs. updateTabStyle records the page in
 * currentPage, so that a successful result for request 100 can reload that same fragment.
 */
package com.galvolia.traveling.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ActivityMyOrderBinding;
import com.galvolia.traveling.fragment.MyOrderFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/travel/MyOrderActivity")
public class MyOrderActivity extends BaseActivity {
    private ActivityMyOrderBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected page, written only by updateTabStyle; it is set to 0 at the end of
     * initViewPager.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        initData();
    }

    private void initTitleBar() {
        binding.includedTitle.titleView.setText("我的订单");
        binding.includedTitle.titleView.setTextColor(ContextCompat.getColor(activity,R.color.black_33));
        binding.includedTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includedTitle.titleBar.setBackgroundResource(R.color.transparent);
        binding.includedTitle.backLayout.setOnClickListener(this::onBackClicked);
    }
    private void onBackClicked(View view) {
        this.goBack();
    }

    private void initData() {
        initViewPager();
        initTitleBar();
    }


    private void initViewPager() {
        // The arguments 1, 2 and 3 follow page order, so tab i shows fragments.get(i).
        Fragment fragment1 = MyOrderFragment.newInstance(1);
        Fragment fragment2 = MyOrderFragment.newInstance(2);
        Fragment fragment3 = MyOrderFragment.newInstance(3);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Each page fragment must implement OnFragmentPagerSelect, or these casts throw
            // ClassCastException; on every selection refresh is called before onPageSelected, and
            // only then are the tabs restyled.
            @Override
            public void onPageSelected(int position) {
                ((OnFragmentPagerSelect) fragments.get(position)).refresh();
                ((OnFragmentPagerSelect) fragments.get(position)).onPageSelected();
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab clicks only move the pager, and the listener above then does the reload and the
        // restyling.
        binding.tabItem0Layout.setOnClickListener(this::onFirstTabClicked);
        binding.tabItem1Layout.setOnClickListener(this::onSecondTabClicked);
        binding.tabItem2Layout.setOnClickListener(this::onThirdTabClicked);
        // ViewPager does not fire onPageSelected for the initial page, so the first tab is styled
        // here and currentPage starts at 0.
        updateTabStyle(0);

    }

    private void onFirstTabClicked(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onSecondTabClicked(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    private void onThirdTabClicked(View view) {
        binding.viewPager.setCurrentItem(2);
    }

    private void updateTabStyle(int position) {

        // Storing the position here keeps currentPage equal to the page whose tab is highlighted.
        currentPage = position;
        // Each tab repeats one pattern: the label is bold only when selected, and its tag image
        // gets a flag that is true for every other tab; for position 2, itemText2 is bold and
        // itemTag2Image gets false.
        binding.itemText0.getPaint().setFakeBoldText(position == 0);
        binding.itemText0.invalidate();
        FunctionUtil.setViewGone(binding.itemTag0Image, position != 0);

        binding.itemText1.getPaint().setFakeBoldText(position == 1);
        binding.itemText1.invalidate();
        FunctionUtil.setViewGone(binding.itemTag1Image, position != 1);

        binding.itemText2.getPaint().setFakeBoldText(position == 2);
        binding.itemText2.invalidate();
        FunctionUtil.setViewGone(binding.itemTag2Image, position != 2);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the current tab after a successful result for request 100
        if (resultCode==RESULT_OK&&requestCode==100){
            // currentPage picks the fragment that was styled last, so the reload hits the visible
            // page; the same two calls are made, in the same order, as on a page change.
            OnFragmentPagerSelect onFragmentPagerSelect = (OnFragmentPagerSelect)fragments.get(currentPage);
            onFragmentPagerSelect.refresh();
            onFragmentPagerSelect.onPageSelected();
        }
    }
}
