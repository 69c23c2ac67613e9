/*
 * Shows a paged list of proxy income records in a pull-to-refresh list and sends each row's
 * buttons to the withdrawal, route-list and order-detail screens. onCreate builds the title bar
 * and recycler view first, then requests page 1. A refresh resets pageIndex to 1, and a load-more
 * increments it, before each calls loadPage. So pageIndex is the shared state that tells
 * showPageData whether a response replaces or extends the adapter list. Load-more stays disabled
 * until a full page arrives.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityCommonListBinding;
import com.galvolia.user.mode.ProxyIncomeMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.ProxyIncomeListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * 代理收益列表
 */
@Route(path = "/user/proxyIncomeListActivity")
public class ProxyIncomeListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {

    private ActivityCommonListBinding binding;

    private ProxyIncomeListAdapter adapter;

    /**
     * 1-based page counter sent as pageIndex; onRefresh resets it and onLoadMore advances it
     * before each request.
     */
    protected int pageIndex = 1;
    /**
     * Rows requested per page; a response with fewer rows than this ends paging.
     */
    protected int pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);
        initViews();
        initData();
    }

    /**
     * Reuses the adapter's existing footer view when it has one, otherwise inflates the common
     * footer layout, then adds it to the adapter.
     */
    private void addEmptyFooter() {
        View emptyFooterView = null;
        if (adapter.hasFooterLayout()) {
            emptyFooterView = adapter.getFooterLayout();
        } else {
            emptyFooterView = View.inflate(this, R.layout.item_footer_common_list, null);
        }
        adapter.addFooterView(emptyFooterView);
    }

    private void initRecyclerView() {
        adapter = new ProxyIncomeListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // One child-click listener serves all three row buttons; each branch passes the item's id
        // as a string under "id" to a different route.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ProxyIncomeMode mode = adapter.getItem(i);
                if (view.getId() == R.id.action_goto_withdrawal) {
                    Map param = ARouterUtil.getMap();
                    param.put("id", "" + mode.getId());
                    ARouterUtil.starActivity("/user/withdrawalActivity", param);
                } else if (view.getId() == R.id.action_goto_route_list) {
                    Map param = ARouterUtil.getMap();
                    param.put("id", "" + mode.getId());
                    ARouterUtil.starActivity("/user/effectiveRouteListActivity", param);
                } else if (view.getId() == R.id.action_goto_order_detail_list) {
                    Map param = ARouterUtil.getMap();
                    param.put("id", "" + mode.getId());
                    ARouterUtil.starActivity("/user/orderDetailListActivity", param);
                }
            }
        });
        addEmptyFooter();
    }

    private void initData() {
        loadPage();
    }

    private void initTitleBar() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts disabled so a pull-up cannot ask for page 2 before page 1 has answered;
        // showPageData enables it after a full page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleText.setText("代理收益");
        binding.includeTitle.titleText.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.includeTitle.titleBar.setBackgroundResource(R.color.transparent);
        binding.includeTitle.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked(v);
            }
        });
    }

    private void initViews() {
        initTitleBar();
        initRecyclerView();
    }

    private void onBackClicked(View v) {
        goBack();
    }

    /**
     * Used on request failure: ends both spinners and blocks load-more until a later successful
     * full page turns it back on.
     */
    private void stopLoadingAndDisableMore() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void loadPage() {
        // Parameter names and values go in two parallel string arrays, so the order of names must
        // match the order of values.
        UserApiImpl.getProxyIncomeList(this, new String[]{"pageSize", "pageIndex"}, new String[]{"" + pageSize, "" + pageIndex}, new UserApiImpl.CommonCallback<List<ProxyIncomeMode>>() {
            @Override
            public void onSuccess(List<ProxyIncomeMode> data) {
                showPageData(data);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showMessageWithContext(activity, msg);
                stopLoadingAndDisableMore();
            }
        });
    }

    private void finishLoading() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Ends both spinners, then picks one of four cases. With pageSize 10: page 1 with 10 rows
     * replaces the list and enables load-more. Page 2 with 3 rows is appended and disables it,
     * because 3 < 10. An empty page 1 shows the no-data view and clears the list. An empty later
     * page leaves the shown rows alone and only disables load-more.
     */
    public void showPageData(List<ProxyIncomeMode> list) {
        finishLoading();
        boolean isNoData = list == null || list.size() == 0;
        if (pageIndex == 1 && isNoData) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataView(this, binding.recyclerView, 241, 78, R.mipmap.icon_no_data_records, "暂无代理收益"));
            // Passing null clears the rows so the empty view set just above is what the list
            // shows.
            adapter.setList(null);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            if (isNoData) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                if (pageIndex == 1) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
                binding.refreshLayout.setEnableLoadMore(list.size() >= pageSize);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        loadPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starting again at page 1 makes showPageData replace the list instead of appending to it.
        pageIndex = 1;
        loadPage();
    }
}
