/*
 * Shows a three-page detail screen with a custom tab row. Each page is a ConchDetailFragment built
 * from intent extras, and either a tab click or a swipe changes the ViewPager page. The
 * page-change listener is the single place that reacts to a selection: it tells the fragment to
 * refresh and updates the tab styling, so tab clicks only set the current item. Every fragment in
 * the list must implement OnFragmentPagerSelect, since the listener casts to it.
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
import com.galvolia.user.databinding.ActivityConchDetailBinding;
import com.galvolia.user.ui.fragment.ConchDetailFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/conchDetailActivity")
public class ConchDetailActivity extends BaseActivity {

    private ActivityConchDetailBinding includeView;

    /**
     * The order of pages added here fixes the tab indexes 0 to 2 used by the click handlers and
     * callUpdateTabStyle.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        includeView = DataBindingUtil.setContentView(this, R.layout.activity_conch_detail);
        initTitleBar();
        initViewPager();
    }

    private void initTitleBar() {
        includeView.includeTitle.titleText.setText("贝壳明细");
        includeView.includeTitle.titleText.setTextColor(ContextCompat.getColor(this, R.color.black_323));
        includeView.includeTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        includeView.includeTitle.titleLayout.setBackgroundResource(R.color.white);
        includeView.includeTitle.backButton.setOnClickListener(this::onBackClick);
    }

    private void initViewPager() {
        // If an extra is absent, a null id is passed to the fragments; the first two pages use
        // assetId and the third uses lockId.
        String assetId = getIntent().getStringExtra("assetId");
        String lockId = getIntent().getStringExtra("lockId");
        fragmentList.add(ConchDetailFragment.newInstance(1, 2, assetId));
        fragmentList.add(ConchDetailFragment.newInstance(2, 1, assetId));
        fragmentList.add(ConchDetailFragment.newInstance(3, 1, lockId));
        includeView.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragmentList));
        includeView.viewPager.setScanScroll(true);
        includeView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Fires only when the page actually changes, so tapping the current tab does nothing.
            // The initial page gets no call, so tab styling is first applied on the first change.
            @Override
            public void onPageSelected(int position) {
                ((OnFragmentPagerSelect) fragmentList.get(position)).refresh();
                ((OnFragmentPagerSelect) fragmentList.get(position)).onPageSelected();
                callUpdateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        includeView.tabItem1Layout.setOnClickListener(this::onFirstTabClick);
        includeView.tabItem2Layout.setOnClickListener(this::onSecondTabClick);
        includeView.tabItem3Layout.setOnClickListener(this::onThirdTabClick);
    }

    private void onFirstTabClick(View view) {
        // setCurrentItem reaches onPageSelected through the listener, so refresh and styling are
        // not repeated in the click handlers.
        includeView.viewPager.setCurrentItem(0);
    }

    private void onSecondTabClick(View view) {
        includeView.viewPager.setCurrentItem(1);
    }

    private void onThirdTabClick(View view) {
        includeView.viewPager.setCurrentItem(2);
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * For each tab, bold text and a visible tag image mark the selected position, while the others
     * are un-bolded and hidden. invalidate is needed because changing the Paint flag alone does
     * not redraw the text.
     */
    private void callUpdateTabStyle(int position) {
        includeView.itemText1.getPaint().setFakeBoldText(position == 0);
        includeView.itemText1.invalidate();
        FunctionUtil.setHidden(includeView.itemTag1Image, position != 0);

        includeView.itemText2.getPaint().setFakeBoldText(position == 1);
        includeView.itemText2.invalidate();
        FunctionUtil.setHidden(includeView.itemTag2Image, position != 1);

        includeView.itemText3.getPaint().setFakeBoldText(position == 2);
        includeView.itemText3.invalidate();
        FunctionUtil.setHidden(includeView.itemTag3Image, position != 2);
    }
}
