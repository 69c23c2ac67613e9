/*
 * Shows records for one crystal type, chosen by the intent extra crystalType, across two swipeable
 * pages with tab headers. onCreate sets the title from the type and builds the pager; each page is
 * a CrystalDetailsFragment made from its tab number, 1 or 2, and the same type. On a page change
 * the selected fragment is refreshed and told it was selected, and then the headers are restyled;
 * header taps only move the pager.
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
import com.galvolia.user.databinding.ActivityCrystalDetailBinding;
import com.galvolia.user.ui.fragment.CrystalDetailsFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/crystalDetailsActivity")
public class CrystalDetailsActivity extends BaseActivity {

    private ActivityCrystalDetailBinding binding;
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_crystal_detail);
        // Defaults to 1 when the extra is absent; values 1 to 4 pick a specific title and any
        // other value gets the generic one.
        int crystalType = getIntent().getIntExtra("crystalType",1);
        binding.titleInclude.titleText.setText(crystalType == 1?"紫水晶明细":(crystalType == 2?"白水晶明细":(crystalType == 3?"黄水晶明细":(crystalType == 4?"黄晶碎片明细":"水晶明细"))));
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity,R.color.black_33));
        binding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleRoot.setBackgroundResource(R.color.transparent);
        binding.titleInclude.backButton.setOnClickListener(this::onBackClick);
        initPager(crystalType);
    }

    private void initPager(int crystalType) {
        // Added in tab order, so pager position 0 holds tab 1 and position 1 holds tab 2.
        fragments.add(CrystalDetailsFragment.newInstance(1,crystalType));
        fragments.add(CrystalDetailsFragment.newInstance(2,crystalType));

        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        //是否禁止滑动
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Each fragment must implement OnFragmentPagerSelect, or the cast below throws
            // ClassCastException; refresh runs before onPageSelected.
            @Override
            public void onPageSelected(int position) {
                ((OnFragmentPagerSelect) fragments.get(position)).refresh();
                ((OnFragmentPagerSelect) fragments.get(position)).onPageSelected();
                switchTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Header taps call setCurrentItem, which fires onPageSelected when the page actually
        // changes.
        binding.tabLayout1.setOnClickListener(this::onFirstTabClick);
        binding.tabLayout2.setOnClickListener(this::onSecondTabClick);
    }

    private void onFirstTabClick(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onSecondTabClick(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Bolds the chosen header and shows only its indicator icon; invalidate is needed because
     * changing the paint flag does not redraw the text.
     */
    private void switchTab(int index) {
        binding.itemText1.getPaint().setFakeBoldText(index == 0 ? true : false);
        binding.itemText1.invalidate();
        FunctionUtil.setViewGone(binding.tabIcon1, !(index == 0));

        binding.itemText2.getPaint().setFakeBoldText(index == 1 ? true : false);
        binding.itemText2.invalidate();
        FunctionUtil.setViewGone(binding.tabIcon2, !(index == 1));

    }
}
