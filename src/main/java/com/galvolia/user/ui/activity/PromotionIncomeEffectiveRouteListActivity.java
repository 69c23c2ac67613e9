/*
 * Loads the effective routes page by page through UserApiImpl.getPromotionIncomeRoutes and shows
 * them in a pull-to-refresh list. onCreate binds the shared list layout, wires up the title bar
 * and the refresh listeners, builds the adapter and its footer, and then requests page 1. Each
 * request sends the current page and pageSize, and a successful result goes to showList. showList
 * replaces the rows on page 1, appends them on later pages, and turns load-more on only after a
 * full page. Pull-to-refresh resets page to 1, load-more advances it, and tapping a row opens the
 * route detail or shows a toast.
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
import com.galvolia.user.mode.PromotionIncomeEffectiveRouteInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.PromotionIncomeEffectiveRouteListAdapter;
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
 * 推广收益-有效路线列表页面
 */
@Route(path = "/user/promotionIncomeEffectiveRouteListActivity")
public class PromotionIncomeEffectiveRouteListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Set once in onCreate, and every other method reaches the refresh layout, the recycler view
     * and the title views through it, so none of them may run before setContentView.
     */
    private ActivityCommonListBinding binding;
    private PromotionIncomeEffectiveRouteListAdapter adapter;

    /**
     * A 1-based page index, sent as pageIndex. onRefresh resets it to 1 and onLoadMore raises it,
     * and showList uses it to decide whether results replace or extend the list.
     */
    protected int page = 1;
    /**
     * Sent with each request, and also the threshold showList uses to decide whether another page
     * may exist.
     */
    protected int pageSize = 10;


    // 添加列表尾部
    private void addListFooter() {
        View footerView;
        // initRecyclerView calls this right after creating a new adapter, so at that call the
        // inflate branch is taken and the common footer is added below the rows.
        if (adapter.hasFooterLayout()) {
            footerView = adapter.getFooterLayout();
        } else {
            footerView = View.inflate(this, R.layout.item_footer_common_list, null);
        }
        adapter.addFooterView(footerView);
    }

    private void openRouteDetail(PromotionIncomeEffectiveRouteInfoMode infoMode) {
        // Only an item whose status is the string "1" and whose tourist route id is non-empty
        // opens the detail screen; any other item gets the toast.
        if ("1".equals(infoMode.getStatus()) && !infoMode.getTouristRouteId().isEmpty()) {
            Map<String, Object> parObj = ARouterUtil.getMap();
            // The detail screen receives the route id under the key "Travel".
            parObj.put("Travel", infoMode.getTouristRouteId());
            ARouterUtil.starActivity("/travel/TravelDetailActivity", parObj);
        } else {
            ToastUtils.showToast("该路线已下架");
        }
    }


    private void initRecyclerView() {
        adapter = new PromotionIncomeEffectiveRouteListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The click position is resolved to its item through adapter.getItem and passed to
        // openRouteDetail.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                //查看路线
                PromotionIncomeEffectiveRouteInfoMode item = adapter.getItem(i);
                openRouteDetail(item);
            }
        });
        addListFooter();
    }

    private void initData() {
        requestList();
    }

    private void initTitleBar() {
        //列表的请求重载
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more starts off, and showList switches it on only once a page comes back full.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.includeTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleText.setText("有效路线");
        binding.includeTitle.titleText.setTextColor(ResUtil.getAppColor(R.color.black_323));
        binding.includeTitle.titleLayout.setBackgroundResource(R.color.white);
        binding.includeTitle.backLayout.setOnClickListener(PromotionIncomeEffectiveRouteListActivity.this::goBackClick);
    }

    private void initView() {
        initTitleBar();
        initRecyclerView();
    }

    private void goBackClick(View v) {
        goBack();
    }

    private void handleLoadError() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void requestList() {
        String[] keyArr = {"pageSize", "pageIndex"};
        // Both values are sent as strings; after three load-more calls page is 4, so the request
        // carries pageSize "10" and pageIndex "4".
        String[] valueArr = {pageSize + "", page + ""};
        UserApiImpl.getPromotionIncomeRoutes(this, keyArr, valueArr, new UserApiImpl.CommonCallback<List<PromotionIncomeEffectiveRouteInfoMode>>() {
            @Override
            public void onSuccess(List<PromotionIncomeEffectiveRouteInfoMode> list) {
                showList(list);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showMessageWithContext(activity, msg);
                // Stops both indicators and disables load-more, which stays off until a later
                // successful full page turns it back on.
                handleLoadError();
            }
        });
    }

    private void finishRefreshAndLoad() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    public void showList(@Nullable List<PromotionIncomeEffectiveRouteInfoMode> list) {
        finishRefreshAndLoad();
        // A null list and an empty list are treated alike.
        boolean isEmpty = (list == null || list.size() == 0);
        // An empty first page shows the no-data placeholder and clears any rows left from before a
        // refresh.
        if (page == 1 && isEmpty) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataView(this, binding.recyclerView, 241, 78,
                    R.mipmap.icon_no_data_route, "暂无有效路线"));
            adapter.setList(null);
            return;
        }
        // An empty later page keeps the rows already shown and only stops further load-more.
        if (isEmpty) {
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }

        // Page 1 replaces the data and later pages append to it. Load-more then stays on only for
        // a full page: with pageSize 10, a page of 10 rows keeps it on and a page of 7 turns it
        // off.
        if (page == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        //判断加载更多
        binding.refreshLayout.setEnableLoadMore(list != null && list.size() >= pageSize);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, and initView must create the adapter before
        // initData, because the first result is handed to showList, which uses both.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);
        initView();
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so requestList sends the next index.
        page++;
        requestList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes showList replace the whole list instead of appending to it.
        page = 1;
        requestList();
    }
}
