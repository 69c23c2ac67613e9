/*
 * Hosts three message lists in a ViewPager under a custom tab row. Each page is a MessageFragment
 * built with index 0, 1 or 2. Selecting a page, by swiping or by tapping a tab, passes that index
 * to the fragment as its message type and restyles the tabs.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMessageBinding;
import com.galvolia.user.ui.fragment.MessageFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/messageActivity")
public class MessageActivity extends BaseActivity {
    private ActivityMessageBinding binding;
    /**
     * Order matters: a fragment's position in this list is the type it receives in onPageSelected.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void initPager() {
        fragments.add(MessageFragment.newInstance(0));
        fragments.add(MessageFragment.newInstance(1));
        fragments.add(MessageFragment.newInstance(2));
        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Fires for both swipes and tab taps, since the tab listeners only call
            // setCurrentItem.
            @Override
            public void onPageSelected(int position) {
                ((MessageFragment) fragments.get(position)).setMessageType(position);
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Each tab maps to the page with the same index.
        binding.tabItem0Layout.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.tabItem1Layout.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.tabItem2Layout.setOnClickListener(v -> binding.viewPager.setCurrentItem(2));
    }

    private void initTitleBar() {
        binding.simpleTitle.titleView.setText("消息公告");
        binding.simpleTitle.titleView.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.rootLayout.setBackgroundResource(R.color.transparent);
        binding.simpleTitle.backButton.setOnClickListener(v -> goBack());
    }

    /**
     * Marks only the selected tab: its text is made bold and its tag shown, while the other two
     * lose bold and have their tags hidden.
     */
    private void updateTabStyles(int position) {
        binding.itemText0.getPaint().setFakeBoldText(position == 0);
        // The paint flag alone does not redraw the view, so invalidate forces the bold change onto
        // the screen.
        binding.itemText0.invalidate();
        // Passes true for every tab except the selected one, so at position 1 only itemTag1 is
        // left visible.
        FunctionUtil.setViewGone(binding.itemTag0, position != 0);
        binding.itemText1.getPaint().setFakeBoldText(position == 1);
        binding.itemText1.invalidate();
        FunctionUtil.setViewGone(binding.itemTag1, position != 1);
        binding.itemText2.getPaint().setFakeBoldText(position == 2);
        binding.itemText2.invalidate();
        FunctionUtil.setViewGone(binding.itemTag2, position != 2);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MessageActivity.this, R.layout.activity_message);
        initTitleBar();
        initPager();
    }
}
