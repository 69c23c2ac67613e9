/*
 * Shows the income or spending side of the detail records, picked by the "page" argument, as a
 * paged list with pull-to-refresh and load-more. onCreateView inflates or reuses the binding, runs
 * initView to read the argument and wire the list, then sends the first request through start.
 * requestList reads the pool id stored under CONTRIBUTION_POOL_ID and hands the returned rows to
 * onListLoaded. onListLoaded replaces or appends the rows and decides whether load-more stays on,
 * while errors go to resetLoadingOnError.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvolia.user.R;
import com.galvolia.user.databinding.FragmentRecyclerViewBinding;
import com.galvolia.user.mode.AssetsDetailMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.ContributionPoolDetailListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

import java.util.List;

/**
 * 贡献池明细：收入；支出
 */
public class ContributionPoolDetailFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private FragmentRecyclerViewBinding binding;//控件绑定实例
    private ContributionPoolDetailListAdapter adapter;
    /**
     * 页面类型:0收入;1支出
     */
    private int pageType = 0;

    /**
     * 1-based page number, set to 1 by onRefresh and raised by onLoadMore.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;

    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            // When the key is missing, the value falls back to 0, which is the income side.
            pageType = getArguments().getInt("page", 0);
        }
        adapter = new ContributionPoolDetailListAdapter(pageType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Load-more starts switched off and is only turned on by onListLoaded once a full page
        // arrives.
        binding.refreshLayout.setEnableLoadMore(false);

    }

    private void start() {
        requestList();
    }

    private void requestList() {
        // The id is read again on every request, so a change to the stored value takes effect on
        // the next page or refresh.
        String id = SpUtsil.getString2("CONTRIBUTION_POOL_ID");
        // pageType 0 sends mark "2" and any other value sends "1"; the stored pool id goes in as
        // storeId.
        UserApiImpl.getSweetStoreDetails((AppCompatActivity) getActivity(), new String[]{"mark", "storeId", "pageIndex", "pageSize"},
                new String[]{pageType == 0 ? "2" : "1", id, "" + pageIndex, "" + pageSize},
                new UserApiImpl.CommonCallback<List<AssetsDetailMode>>() {
                    @Override
                    public void onSuccess(List<AssetsDetailMode> data) {
                        onListLoaded(data);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showMessageWithContext(getActivity(), error);
                        resetLoadingOnError();
                    }
                });
    }

    /**
     * Unlike finishLoading, this also calls setEnableLoadMore(false) after any failed request.
     */
    private void resetLoadingOnError() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only once and then reused, but initView and start run on every
        // onCreateView, so each new view gets a fresh adapter and sends a request for the current
        // pageIndex.
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_recycler_view, container, false);

        initView();
        start();
        return binding.getRoot();
    }

    /**
     * 创建界面
     */
    public static ContributionPoolDetailFragment newInstance(int page) {
        ContributionPoolDetailFragment fragment = new ContributionPoolDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void finishLoading() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Page 1 with no rows shows the empty view with text that depends on pageType. A later page
     * with no rows keeps the current list and calls setEnableLoadMore(false).
     */
    public void onListLoaded(List<AssetsDetailMode> data) {
        finishLoading();
        List dataRows = data;
        // A null list and an empty list take the same path.
        boolean isEmpty = dataRows == null || dataRows.size() == 0;
        if (pageIndex == 1 && isEmpty) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataViewSimple(getActivity(), binding.recyclerView,
                    0, R.mipmap.icon_no_data_records,
                    "暂无" + (pageType == 0 ? "收入" : "支出") + "明细"));
            adapter.setList(null);
            return;
        }

        if (isEmpty) {
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        // Page 1 replaces whatever is listed, and later pages append to it.
        if (pageIndex == 1) {
            adapter.setList(dataRows);
        } else {
            adapter.addData(dataRows);
        }
        // A page is treated as full when it has at least pageSize rows. For example, 10 rows gives
        // setEnableLoadMore(true) and 7 rows gives setEnableLoadMore(false).
        binding.refreshLayout.setEnableLoadMore(dataRows.size() >= pageSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so that requestList sends the next page number.
        pageIndex++;
        requestList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestList();
    }

}
