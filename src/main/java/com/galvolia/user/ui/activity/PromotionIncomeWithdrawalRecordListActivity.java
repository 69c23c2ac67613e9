/*
 * Lists the withdrawal records page by page from UserApiImpl.getPromotionWithdrawals in a
 * pull-to-refresh list opened from the withdrawal screen's title bar. onCreate binds the shared
 * list layout, wires the title and the refresh callbacks, attaches the adapter with its footer,
 * and then requests page 1. Each successful response goes through showList. That method replaces
 * the data on page 1, appends it on later pages, and leaves load-more enabled only when a whole
 * page was returned. onRefresh sets page back to 1 and onLoadMore advances it, and each then calls
 * requestList again.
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
import com.galvolia.user.mode.PromotionIncomeWithdrawalRecordInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.PromotionIncomeWithdrawalRecordListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

import java.util.List;

/**
 * 推广收益-提现记录
 */
@Route(path = "/user/promotionIncomeWithdrawalRecordListActivity")
public class PromotionIncomeWithdrawalRecordListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Assigned by setContentView in onCreate; every view access below goes through it.
     */
    private ActivityCommonListBinding binding;
    private PromotionIncomeWithdrawalRecordListAdapter adapter;

    /**
     * The 1-based page index sent as pageIndex; showList reads it to choose between replacing and
     * appending.
     */
    protected int page = 1;
    /**
     * The requested page size and the size that counts as a full page.
     */
    protected int pageSize = 10;


    // 添加列表尾部
    private void addListFooter() {
        View footerView;
        // Called only from initRecyclerView right after the adapter is created, so the footer is
        // inflated there.
        if (adapter.hasFooterLayout()) {
            footerView = adapter.getFooterLayout();
        } else {
            footerView = View.inflate(this, R.layout.item_footer_common_list, null);
        }
        adapter.addFooterView(footerView);
    }

    private void initRecyclerView() {
        adapter = new PromotionIncomeWithdrawalRecordListAdapter();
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
        // Disabled until showList sees a full page.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.includeTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleText.setText("提现记录");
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
        // Sent as strings; after one load-more this is pageSize "10" and pageIndex "2".
        String[] valueArr = {pageSize + "", page + ""};
        UserApiImpl.getPromotionWithdrawals(this, keyArr, valueArr, new UserApiImpl.CommonCallback<List<PromotionIncomeWithdrawalRecordInfoMode>>() {
            @Override
            public void onSuccess(List<PromotionIncomeWithdrawalRecordInfoMode> list) {
                showList(list);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showMessageWithContext(activity, msg);
                // On error the message is toasted, the indicators stop, and load-more is disabled.
                handleLoadError();
            }
        });
    }

    private void finishRefreshAndLoad() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    public void showList(@Nullable List<PromotionIncomeWithdrawalRecordInfoMode> list) {
        finishRefreshAndLoad();
        // Null is handled the same as an empty list.
        boolean isEmpty = (list == null || list.size() == 0);
        // With no records on page 1, the placeholder is shown and the rows are cleared.
        if (page == 1 && isEmpty) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataView(this, binding.recyclerView, 241, 78,
                    R.mipmap.icon_no_data_records, "暂无提现记录"));
            adapter.setList(null);
            return;
        }
        // An empty later page keeps what is shown and disables load-more.
        if (isEmpty) {
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }

        // After the rows are set, load-more follows page fullness: 10 of 10 keeps it on, and 3 of
        // 10 turns it off.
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
        // The binding must come before initView, and initView must create the adapter before
        // initData sends its first request.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);
        initView();
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request, so the next index is sent.
        page++;
        requestList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A reset to 1 makes the next result replace the list.
        page = 1;
        requestList();
    }
}
