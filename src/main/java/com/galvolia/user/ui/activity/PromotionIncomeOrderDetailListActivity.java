/*
 * Shows the order-detail records page by page from UserApiImpl.getPromotionIncomeDetails in a
 * pull-to-refresh list whose rows have no click handling. onCreate binds the common list layout,
 * sets the title and the refresh listeners, creates the adapter with a footer, and fetches page 1.
 * showList receives each successful page: it fills the list on page 1, appends on later pages, and
 * enables load-more only when a page comes back full. The page field holds the paging state
 * between the calls: refresh sets it to 1, and load-more increments it before requesting again.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityCommonListBinding;
import com.galvolia.user.mode.PromotionIncomeOrderDetailInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.PromotionIncomeOrderDetailListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

import java.util.List;

/**
 * 推广收益-下单详情页面
 */
@Route(path = "/user/promotionIncomeOrderDetailListActivity")
public class PromotionIncomeOrderDetailListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Assigned in onCreate before any other method touches the views.
     */
    private ActivityCommonListBinding binding;
    private PromotionIncomeOrderDetailListAdapter adapter;

    /**
     * The 1-based index sent as pageIndex. It also tells showList whether to replace the rows or
     * to append to them.
     */
    protected int page = 1;
    /**
     * Both the requested page size and the count that marks a page as full.
     */
    protected int pageSize = 10;


    // 添加列表尾部
    private void addListFooter() {
        View footerView;
        // Reached only from initRecyclerView on a freshly created adapter, so the footer is
        // inflated from item_footer_common_list there.
        if (adapter.hasFooterLayout()) {
            footerView = adapter.getFooterLayout();
        } else {
            footerView = View.inflate(this, R.layout.item_footer_common_list, null);
        }
        adapter.addFooterView(footerView);
    }

    private void initRecyclerView() {
        adapter = new PromotionIncomeOrderDetailListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        addListFooter();
    }

    private void initData() {
        requestList();
    }

    private void initTitleBar() {
        //列表的请求重载
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Kept off until the first full page arrives.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.includeTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleText.setText("下单详情");
        binding.includeTitle.titleText.setTextColor(ResUtil.getAppColor(R.color.black_323));
        binding.includeTitle.titleLayout.setBackgroundResource(R.color.white);
        binding.includeTitle.backLayout.setOnClickListener(this::goBackClick);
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
        // Numbers are sent as strings; on the initial request this is pageSize "10" and pageIndex
        // "1".
        String[] valueArr = {pageSize + "", page + ""};
        UserApiImpl.getPromotionIncomeDetails(this, keyArr, valueArr, new UserApiImpl.CommonCallback<List<PromotionIncomeOrderDetailInfoMode>>() {
            @Override
            public void onSuccess(List<PromotionIncomeOrderDetailInfoMode> list) {
                showList(list);

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showMessageWithContext(activity, msg);
                // On failure the message is toasted, both indicators stop, and load-more is turned
                // off.
                handleLoadError();
            }
        });
    }

    private void finishRefreshAndLoad() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    public void showList(@Nullable List<PromotionIncomeOrderDetailInfoMode> list) {
        finishRefreshAndLoad();
        // Null counts as empty.
        boolean isEmpty = (list == null || list.size() == 0);
        // An empty first page shows the no-data placeholder and clears the adapter.
        if (page == 1 && isEmpty) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataView(this, binding.recyclerView, 241, 78,
                    R.mipmap.icon_no_data_records, "暂无下单记录"));
            adapter.setList(null);
            return;
        }
        // An empty later page leaves the existing rows and just stops load-more.
        if (isEmpty) {
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }

        // A full page keeps load-more on: 10 rows with pageSize 10 allow another request, while 4
        // rows end it.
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
        // Order matters: the binding first, then the views and the adapter, then the first
        // request, whose result showList applies to them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);
        initView();
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented first, so the request asks for the following page.
        page++;
        requestList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the next result replace the list.
        page = 1;
        requestList();
    }
}
