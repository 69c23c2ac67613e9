/*
 * Shows the user's collected items on two pages, travel notes and strategies, each a fragment
 * fetched through ARouter and held in a ViewPager. onCreate builds the title bar, then the pager
 * with its tab click handlers, then requests the collection counts. The tab labels and the pager
 * stay in step: a tab click moves the pager, and every page change restyles the labels through
 * updateTabStyle. The count request fills both labels with a name followed by a grey count in
 * brackets.
 */
package com.galvolia.traveling.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ActivityMyCollectionBinding;
import com.galvolia.traveling.mode.CollectionCountMode;
import com.galvolia.traveling.net.TravelApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/travel/MyCollectionActivity")
public class MyCollectionActivity extends BaseActivity {
    /**
     * Set in onCreate before any init method runs; every later method reaches its views through
     * it.
     */
    private ActivityMyCollectionBinding binding;
    public boolean selected;
    /**
     * The order of this list is the pager's page order: index 0 is travel notes and index 1 is
     * strategies, and the tab handlers and updateTabStyle depend on these indices.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the init calls, because each of them dereferences binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_collection);
        initTitleBar();
        initViewPager();
        initData();
    }

    private void initTitleBar() {
        binding.includeTitle.titleView.setText("我的收藏");
        binding.includeTitle.titleView.setTextColor(ContextCompat.getColor(activity,R.color.black_33));
        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleBar.setBackgroundResource(R.color.transparent);
        binding.includeTitle.backLayout.setOnClickListener(this::onBackClicked);
    }

    private void initViewPager() {
        // ARouter navigation returns a new fragment instance for each route, and the cast requires
        // both routes to resolve to BaseFragment subclasses.
        BaseFragment collectionTravelNotesFragment = (BaseFragment) ARouter.getInstance().build("/travel/myCollectionTravelNotesFragment").navigation();
        BaseFragment collectionRequestFragment = (BaseFragment) ARouter.getInstance().build("/travel/myCollectionRaidersFragment").navigation();

        fragments.add(collectionTravelNotesFragment);
        fragments.add(collectionRequestFragment);
        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Styling follows page selection rather than tab clicks, so a swipe and a tab tap
                // end in the same state.
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.leftLayout.setOnClickListener(this::onTravelTabClicked);
        binding.rightLayout.setOnClickListener(this::onStrategyTabClicked);
    }


    private void onBackClicked(View view) {
        this.goBack();
    }

    private void onTravelTabClicked(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onStrategyTabClicked(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    private void initData() {
        loadCollectionCounts();
    }

    private void loadCollectionCounts() {
        // Each label is reset with setText before the count is appended, so a repeated call
        // replaces the text instead of stacking counts; for example, 5 travels gives "游记" followed
        // by a grey "(5)".
        TravelApiImpl.getCollectionCount(this, new TravelApiImpl.CommonCallback<CollectionCountMode>() {
            @Override
            public void onSuccess(CollectionCountMode result) {
                binding.tvTitle.setText("游记");
                appendGreyText(binding.tvTitle, "(" + result.getTravels() + ")");

                binding.tvSubtitle.setText("攻略");
                appendGreyText(binding.tvSubtitle, "(" + result.getStrategy() + ")");
            }

            @Override
            public void onError(String message) {
                // On failure only a toast is shown, and the labels keep their layout text.
                ToastUtils.showMessageWithContext(MyCollectionActivity.this, message);
            }
        });
    }

    /**
     * append keeps the label's existing text and adds the suffix after it, coloured grey and sized
     * at an absolute 36 px; the exclusive span flags keep text inserted at either edge from taking
     * on this style.
     */
    private void appendGreyText(TextView target, String suffix) {
        SpannableString spannableString = new SpannableString(suffix);
        int grey = Color.parseColor("#919399");
        ForegroundColorSpan span = new ForegroundColorSpan(grey);
        spannableString.setSpan(new AbsoluteSizeSpan(36), 0, suffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span, 0, suffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        target.append(spannableString);
    }

    private void updateTabStyle(int position) {
        // Only the label of the selected page is bolded, and each indicator image gets a flag that
        // is true for the unselected tab; for position 1 the left label is plain, ivLeft gets
        // true, the right label is bold and ivRight gets false.
        binding.tvTitle.getPaint().setFakeBoldText(position == 0);
        // Changing the Paint directly does not redraw the view, so invalidate requests the redraw.
        binding.tvTitle.invalidate();
        FunctionUtil.setViewGone(binding.ivLeft, position != 0);

        binding.tvSubtitle.getPaint().setFakeBoldText(position == 1);
        binding.tvSubtitle.invalidate();
        FunctionUtil.setViewGone(binding.ivRight, position != 1);
    }


}
