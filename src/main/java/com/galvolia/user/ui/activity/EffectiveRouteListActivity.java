/*
 * Shows a pull-to-refresh, pageable list of routes for the award id passed in the intent's "id"
 * extra. Pages of pageSize items are fetched through UserApiImpl. showRouteList either replaces
 * the list on page 1 or appends to it on later pages. Load-more starts disabled and is switched on
 * only after a page comes back full. Tapping a row opens the travel detail screen only for routes
 * whose status is "1" and that have a route id; any other route shows a toast instead. Views are
 * built before the first request is sent, so the adapter exists when the response arrives.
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
import com.galvolia.user.databinding.ActivityCommonListBinding;
import com.galvolia.user.mode.EffectiveRouteInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.EffectiveRouteListAdapter;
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

@Route(path = "/user/effectiveRouteListActivity")
public class EffectiveRouteListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * One-based page number. onRefresh resets it to 1 and onLoadMore increments it before each
     * request.
     */
    protected int pageIndex = 1;//当前请求的页面
    /**
     * Page size sent with each request. It is also the threshold for turning load-more back on.
     */
    protected int pageSize = 10;//每页加载的数量
    private ActivityCommonListBinding binding;//布局View
    private EffectiveRouteListAdapter adapter;
    /**
     * Filled from the intent in loadIntentData and sent as "agencyAwardId" with every page
     * request.
     */
    private String agencyAwardId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);
        initViews();
        // Must run after initViews, because the request's callback writes into the adapter and the
        // refresh layout.
        loadIntentData();
    }


    private void setupToolbar() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until the first response proves there may be a further page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleText.setText("有效路线");
        binding.includeTitle.titleText.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.includeTitle.titleLayout.setBackgroundResource(R.color.white);
        binding.includeTitle.backLayout.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void setupRecycler() {
        adapter = new EffectiveRouteListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The lambda's own adapter parameter is ignored; the item is read from the field adapter,
        // which holds the same EffectiveRouteListAdapter.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                EffectiveRouteInfoMode mode = EffectiveRouteListActivity.this.adapter.getItem(position);
                openRouteDetail(mode);
            }
        });
        addFooter();

    }

    private void openRouteDetail(EffectiveRouteInfoMode mode) {
        // Navigation happens only when status is exactly "1" and the route id is non-empty. Any
        // other status, for example "0", falls through to the "removed" toast.
        if ("1".equals(mode.getStatus()) && !mode.getTouristRouteId().isEmpty()) {
            Map<String, Object> params = ARouterUtil.getMap();
            // The route id is passed to the detail screen under the key "Travel".
            params.put("Travel", mode.getTouristRouteId());
            ARouterUtil.starActivity("/travel/TravelDetailActivity", params);
        }else {
            ToastUtils.showText("该路线已下架");
        }

    }

    /**
     * Reuses an existing footer view if the adapter already has one; otherwise it inflates a fresh
     * footer before adding it.
     */
    private void addFooter() {
        View footer;
        if (adapter.hasFooterLayout()) {
            footer = adapter.getFooterLayout();
        } else {
            footer = View.inflate(this, R.layout.item_footer_common_list, null);
        }
        adapter.addFooterView(footer);
    }

    private void loadIntentData() {
        agencyAwardId = getIntent().getStringExtra("id");
        loadRoutes();
    }


    private void initViews() {
        setupToolbar();
        setupRecycler();
    }


    /**
     * Used on error. Besides ending both spinners, it turns load-more off, so after a failure only
     * a pull-to-refresh triggers a new request.
     */
    private void resetRefreshState() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadRoutes();
    }

    private void loadRoutes() {
        // Parameters are passed as parallel key and value arrays. The numeric page fields are sent
        // as strings, for example pageSize "10" and pageIndex "1".
        UserApiImpl.getEffectiveRouteList(this, new String[]{"agencyAwardId", "pageSize", "pageIndex"},
                new String[]{agencyAwardId, pageSize + "", pageIndex + ""},
                new UserApiImpl.CommonCallback<List<EffectiveRouteInfoMode>>() {
                    @Override
                    public void onSuccess(List<EffectiveRouteInfoMode> result) {
                        showRouteList(result);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showToast(activity, errorMsg);
                        resetRefreshState();
                    }
                });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so the response is handled as a later
        // page and appended rather than replacing the list.
        pageIndex++;
        loadRoutes();
    }

    /**
     * Ends both spinners but leaves the load-more setting to showRouteList.
     */
    private void finishRefreshing() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    public void showRouteList(List<EffectiveRouteInfoMode> result) {
        finishRefreshing();
        // A null result is handled the same way as an empty list.
        boolean emptyList = result == null || result.size() == 0;
        // An empty first page clears the list and shows the "no routes" placeholder.
        if (pageIndex == 1 && emptyList) {
            View emptyView = RecyclerViewUtils.getEmptyView(this, binding.recyclerView, 241, 78, R.mipmap.icon_no_data_route, "暂无有效路线");
            adapter.setEmptyView(emptyView);
            adapter.setList(null);
        } else {
            if (emptyList) {
                // An empty later page adds nothing and only stops further load-more attempts.
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                if (pageIndex == 1) {
                    adapter.setList(result);
                } else {
                    adapter.addData(result);
                }
                // A page with a full pageSize of items may have more after it. With pageSize 10, a
                // result of 10 keeps load-more on, while a result of 7 turns it off.
                binding.refreshLayout.setEnableLoadMore(result.size() >= pageSize);
            }
        }
    }


}
