/*
 * Lists the user's scan records in a paged list with pull-to-refresh. onCreate sets up the refresh
 * layout, title bar and adapter, then requests page 1. onRefresh resets pageIndex to 1 and
 * onLoadMore advances it, both calling requestRecords, whose result lands in showRecords.
 * Load-more starts disabled and is switched on only after a full page comes back, so pageIndex and
 * the load-more flag together track how far the list has been fetched.
 */
package com.galvolia.shop.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivityShopScanningRecordsBinding;
import com.galvolia.shop.mode.ShopScanningRecordMode;
import com.galvolia.shop.net.ShopApiImpl;
import com.galvolia.shop.ui.adapter.ShopScanningRecordsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

import java.util.List;

/**
 * 扫码记录Activity
 */
@Route(path = "/shop/shopScanningRecordsActivity")
public class ShopScanningRecordsActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {
    private ActivityShopScanningRecordsBinding binding;
    private ShopScanningRecordsAdapter adapter;
    /**
     * One-based page number sent with each request; onRefresh sets it to 1 and onLoadMore
     * increments it before requesting.
     */
    protected int pageIndex = 1;
    /**
     * Rows asked for per page; a page shorter than this is treated as the last one.
     */
    protected int pageSize = 10;

    private void loadRecords(){
        requestRecords();
    }

    private void initViews() {
        initTitleBar();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new ShopScanningRecordsAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initTitleBar() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Off until showRecords receives a full page.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleText.setText("扫码记录");
        binding.includeTitle.titleText.setTextColor(ResUtil.getAppColor(R.color.black_323));
        binding.includeTitle.titleLayout.setBackgroundResource(R.color.white);
        binding.includeTitle.actionBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        goBack();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_scanning_records);

        initViews();
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        requestRecords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestRecords();
    }

    private void resetRefreshState() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void requestRecords() {
        // Values are sent as strings in parallel arrays, pageSize then pageIndex; for the second
        // page this is {"10", "2"}.
        ShopApiImpl.getScanRecordList(this, new String[]{"pageSize", "pageIndex"}, new String[]{pageSize + "", pageIndex + ""
                }, new ShopApiImpl.CommonCallback<List<ShopScanningRecordMode>>() {
                    @Override
                    public void onSuccess(List<ShopScanningRecordMode> data) {
                        showRecords(data);
                    }

                    @Override
                    public void onError(String msg) {
                        // Stops both spinners and turns load-more off; pageIndex keeps its
                        // advanced value, and a refresh restarts from page 1.
                        resetRefreshState();
                        ToastUtils.showToastWithContext(ShopScanningRecordsActivity.this, msg);
                    }
                });
    }

    private void stopRefreshing() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Picks one of three outcomes from whether this is page 1 and whether rows came back; a null
     * list counts as empty.
     */
    public void showRecords(List<ShopScanningRecordMode> records) {
        stopRefreshing();
        boolean isEmpty = records == null || records.size() == 0;
        boolean isFirstPage = pageIndex == 1;

        // Page 1 with no rows: the empty-state view is installed and the list cleared, so stale
        // rows from an earlier load disappear.
        if (isFirstPage && isEmpty) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataViewSimple(this, binding.recyclerView, 0,
                    R.mipmap.icon_no_data_records,
                    "暂无扫码记录"));
            adapter.setList(null);
        } else if (isEmpty) {
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            // Page 1 replaces the list; later pages append after the rows already shown.
            if (isFirstPage) {
                adapter.setList(records);
            } else {
                adapter.addData(records);
            }
            // With pageSize 10, a page of 10 rows keeps load-more on; a page of 7 switches it off
            // because no further rows are expected.
            binding.refreshLayout.setEnableLoadMore(records.size() >= pageSize);
        }
    }
}
