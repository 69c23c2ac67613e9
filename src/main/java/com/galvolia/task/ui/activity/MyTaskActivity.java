/*
 * Shows the user's task overview: header statistics above a two-page ViewPager of MyTaskFragment
 * lists, switched by two tab layouts. onCreate inflates the binding first, then builds the views,
 * then requests statistics. The request's callback writes into that binding, so the order matters.
 * Selecting a page refreshes that fragment and restyles the tabs. Each fragment holds this
 * activity as its refresh listener, and refreshData reloads only the header statistics.
 */
package com.galvolia.task.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.task.R;
import com.galvolia.task.databinding.ActivityMyTaskBinding;
import com.galvolia.task.mode.MyTaskInfoMode;
import com.galvolia.task.ui.fragment.MyTaskFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.lnterface.RefreshInterface;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/task/myTaskActivity")
public class MyTaskActivity extends BaseActivity implements OnRefreshListener, RefreshInterface {
    /**
     * Assigned in onCreate before anything else runs. Every method here reads it, so none may be
     * called earlier.
     */
    private ActivityMyTaskBinding binding;
    /**
     * A list index equals a pager page index. onPageSelected casts entries to
     * OnFragmentPagerSelect, so every fragment added here must implement it.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public void initViews () {
        //初始化视图
        FunctionUtil.applyCustomFont(MyTaskActivity.this, binding.todayCount);
        FunctionUtil.applyCustomFont(MyTaskActivity.this, binding.myHashrate);
        binding.includeTitle.tvTitle.setText("我的任务");
        binding.includeTitle.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleLayout.setBackgroundResource(R.color.transparent);
        binding.includeTitle.backLayout.setOnClickListener(this::onBackClicked);
        // Adding type 1 first and type 2 second fixes the mapping: page 0 and the first tab show
        // type 1, and page 1 and the second tab show type 2.
        fragments.add(MyTaskFragment.create(1).setRefreshListener(this));
        fragments.add(MyTaskFragment.create(2).setRefreshListener(this));
        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(),
                fragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                ((OnFragmentPagerSelect) fragments.get(i)).refresh();
                ((OnFragmentPagerSelect) fragments.get(i)).onPageSelected();
                updateTabStyle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        binding.tabItem1Layout.setOnClickListener(this::onFirstTabClicked);
        binding.tabItem2Layout.setOnClickListener(this::onSecondTabClicked);
        // ViewPager does not call onPageSelected for the first page when the adapter is set, so
        // the first tab's style is applied here by hand.
        updateTabStyle(0);
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onFirstTabClicked(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onSecondTabClicked(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * Bolds the selected tab's text and hides the other tab's tag. For pageIndex 1, itemText1 is
     * plain and setViewGone gets true for itemTag1, while itemText2 is bold and itemTag2 gets
     * false.
     */
    private void updateTabStyle(int pageIndex) {
        binding.itemText1.getPaint().setFakeBoldText(pageIndex == 0);
        // Changing a Paint flag does not redraw the view by itself, so invalidate is needed for
        // the bold change to appear.
        binding.itemText1.invalidate();
        FunctionUtil.setViewGone(binding.itemTag1, pageIndex != 0);
        binding.itemText2.getPaint().setFakeBoldText(pageIndex == 1);
        binding.itemText2.invalidate();
        FunctionUtil.setViewGone(binding.itemTag2, pageIndex != 1);
    }

    @Override
    protected void onCreate ( @Nullable Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_task);
        initViews();

        // Runs after initViews so the header views exist and the custom fonts are set before any
        // result text arrives.
        loadTaskStatistics();
    }

    @Override
    public void onRefresh ( @NonNull RefreshLayout refreshLayout ) {

    }

    /**
     * 加载任务统计数据
     */
    private void loadTaskStatistics() {
        new HttpUtil(activity)
                .setPath("/v1/task/findUserTaskStatistics")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String json, String msg) {
                        LogUtils.log("我的任务信息=" + json);
                        MyTaskInfoMode mode = new Gson().fromJson(json, MyTaskInfoMode.class);
                        // Gson may return null, and data may be absent. In either case the header
                        // keeps its previous text.
                        if (mode != null && mode.getData() != null) {
                            binding.todayCount.setText(mode.getData().getTotalOutput());
                            binding.myHashrate.setText(mode.getData().getHashrate());
                            // The counts are wrapped in parentheses, so a holdTaskNum of "3" shows
                            // as "(3)".
                            binding.usefulCount.setText("(" + mode.getData().getHoldTaskNum() + ")");
                            binding.endCount.setText("(" + mode.getData().getTaskEndedNum() + ")");
                        }
                    }
                    @Override
                    public void error(String s, String msg) {
                        // Shows only the first error string. The header keeps whatever it showed
                        // before.
                        ToastUtils.showMessageWithContext(activity, s);
                    }
        });
    }

    @Override
    public void refreshData() {
        loadTaskStatistics();
    }
}
