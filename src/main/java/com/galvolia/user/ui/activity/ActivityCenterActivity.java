/*
 * Lists activity-center entries on a pull-to-refresh screen, with shortcuts to the sign-in,
 * check-in and task pages. onCreate binds the layout, then initView sets up the adapter and
 * listeners, then loadData fetches the list. A pull runs the same fetch through onRefresh. A
 * successful fetch goes to showList, which stops the refresh, switches between the list and empty
 * views, and replaces the adapter contents. A failed fetch shows a toast and the empty view.
 * Load-more is switched off at setup and again after each response.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityActivityCenterBinding;
import com.galvolia.user.mode.ActivityMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.ActivityCenterListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/user/activityCenterActivity")
public class ActivityCenterActivity extends BaseActivity implements OnRefreshListener {

    private ActivityActivityCenterBinding binding;
    /**
     * This adapter is created in setupAdapter and read by showList and the item click.
     * setupAdapter therefore has to run before the first response arrives, which onCreate ensures
     * by calling initView before loadData.
     */
    private ActivityCenterListAdapter listAdapter; // 活动列表适配器

    private void setupAdapter() {
        //设置适配器
        listAdapter = new ActivityCenterListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(listAdapter);
        //实现点击监听接口
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which is the list last passed to
                // setList.
                ActivityMode mode = listAdapter.getData().get(position);

                // Comparing from the literal means a null jumpType falls through to the external
                // branch instead of throwing.
                if ("1".equals(mode.getJumpType())) {
                    // 内跳
                    Map<String, Object> param = ARouterUtil.getMap();
                    param.put("id", mode.getId());
                    // For internal jumps, jumpUrl is used as a router path and the entry's id
                    // travels along as the "id" extra.
                    ARouterUtil.starActivity(mode.getJumpUrl(), param);
                } else {
                    // 外跳
                    Map<String, Object> param = new HashMap<>();
                    // Any jumpType other than "1" treats jumpUrl as a web address opened in the
                    // core web page.
                    param.put("URI_NEW", mode.getJumpUrl());
                    ARouterUtil.starActivity("/core/webActivity", param);
                }

            }
        });
    }

    private void loadData() {
        requestActivityList();
    }

    private void initListeners() {
        //SmartRefreshLayout 的相关设置
        binding.refreshLayout.setOnRefreshListener(this);
        // With load-more off, the only fetch triggers are onCreate and pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false); // 不允许加载更多

        //子布局的事件监听
        binding.actionBack.setOnClickListener(this::onBackClick);

        //签到
        binding.actionGotoSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterUtil.starActivity("/user/signActivity");
            }
        });

        binding.actionGotoCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去打卡
                ARouterUtil.starActivity("/user/checkInActivity");
            }
        });

        //任务
        binding.actionGotoTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterUtil.starActivity("/task/taskActivity");
            }
        });
    }

    /**
     * 初始化加载View
     */
    private void initView() {
        // 设置适配器
        setupAdapter();

        // 对控件进行相关监听，以及初始化设置
        initListeners();
    }

    //返回点击事件
    private void onBackClick(View view) {
        goBack();
    }

    /**
     * 获取活动列表
     */
    private void requestActivityList() {
        UserApiImpl.getActivityList(this, new UserApiImpl.CommonCallback<List<ActivityMode>>() {
            @Override
            public void onSuccess(List<ActivityMode> list) {
                showList(list);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showMessageWithContext(ActivityCenterActivity.this, msg);

                //刷新视图
                FunctionUtil.setViewGone(binding.llActivityList, true);
                // This gives the same visibility pair that showList sets for an empty list: list
                // hidden, empty view shown. The adapter keeps whatever data it had before, just
                // hidden.
                FunctionUtil.setViewGone(binding.llEmpty, false);

                //刷新控件
                finishRefresh();
            }
        });
    }

    private void showList(List<ActivityMode> list) {
        // 刷新完成
        binding.refreshLayout.finishRefresh();
        // 不允许加载更多
        binding.refreshLayout.setEnableLoadMore(false);

        // null and a zero-size list both count as empty. For a list of three entries, isEmpty is
        // false, so the list shows and the empty view hides. setList then replaces the whole
        // content, so the screen shows exactly the latest response.
        boolean isEmpty = (list == null || list.size() == 0);
        FunctionUtil.setViewGone(binding.llActivityList, isEmpty);
        FunctionUtil.setViewGone(binding.llEmpty, !isEmpty);

        //刷新视图
        listAdapter.setList(list);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定视图
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_center);
        //设置视图相关内容
        initView();
        //加载数据
        loadData();
    }

    /**
     * Stops both the load-more and the refresh animations and keeps load-more off. The error path
     * uses this method, while showList stops only the refresh.
     */
    public void finishRefresh() {
        // 完成刷新
        binding.refreshLayout.finishLoadMore();
        // 完成加载更多
        binding.refreshLayout.finishRefresh();
        // 不允许加载更多
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refetches the whole list. The result goes through the same showList or error path as the
        // first load.
        requestActivityList();
    }
}
