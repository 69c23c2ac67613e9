/*
 * Shows a paged list of pocket detail rows for one of two tabs chosen by the "page" argument,
 * loaded through UserApiImpl.getPocketDetails with mark, pageSize and pageIndex. onCreateView
 * builds the adapter and refresh listeners through initView, then fires the first request. Refresh
 * resets pageIndex to 1 and load-more increments it. showData chooses between the empty view,
 * keeping rows, replacing or appending, and enables load-more only after a full page; errors show
 * a toast and turn load-more off.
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
import com.galvolia.user.mode.PocketDetailMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.PocketDetailListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.List;

public class PocketDetailFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private FragmentRecyclerViewBinding binding;
    private PocketDetailListAdapter adapter;
    /**
     * One-based; showData treats 1 as a replacing page and any higher value as an appended one.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;
    /**
     * Read from the "page" argument; 0 sends mark "2", any other value sends mark "1".
     */
    private int tabType = 0;

    private void initList() {
        if (getArguments() != null) {
            tabType = getArguments().getInt("page", 0);
        }
        // The adapter is given the tab type, so the argument must be read before it is built.
        adapter = new PocketDetailListAdapter(tabType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        requestData();
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Stays off until showData receives a full page.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void finishRefreshLoad() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // Unlike finishLoading, this also turns load-more off, so after a failed request only a
        // pull-to-refresh loads again.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void requestData() {
        // Parameter names and values are matched by their position in the two arrays.
        UserApiImpl.getPocketDetails((AppCompatActivity) getActivity(),
                new String[]{"mark", "pageSize", "pageIndex"},
                new String[]{tabType == 0 ? "2" : "1", pageSize + "", pageIndex + ""},
                new UserApiImpl.CommonCallback<List<PocketDetailMode>>() {
                    @Override
                    public void onSuccess(List<PocketDetailMode> list) {
                        showData(list);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showMessageWithContext(getActivity(), msg);
                        finishRefreshLoad();
                    }
                });
    }

    public static PocketDetailFragment newInstance(int type) {
        PocketDetailFragment fragment = new PocketDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void finishLoading() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Example with pageSize 10: an empty first page shows the empty view and clears rows; an empty
     * later page keeps rows and ends paging; 10 rows enable load-more, 7 rows disable it.
     */
    public void showData(List<PocketDetailMode> rows) {
        finishLoading();
        boolean isNullData = false;
        if (rows == null || rows.size() == 0) {
            isNullData = true;
        }
        if (pageIndex == 1 && isNullData) {
            // The empty view is created and set only when the first page is empty, and again each
            // time that happens.
            adapter.setEmptyView(RecyclerViewUtils.createNoDataViewSimple(getActivity(), binding.recyclerView, 0, R.mipmap.travle_no_data, "暂无口袋明细"));
            adapter.setList(null);
            return;
        }
        if (isNullData) {
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        if (pageIndex == 1) {
            adapter.setList(rows);
        } else {
            adapter.addData(rows);
        }
        binding.refreshLayout.setEnableLoadMore(rows.size() >= pageSize);
    }

    @Override
    public void initView() {

        super.initView();
        initList();
        initRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so a later onCreateView reuses it yet runs
        // initView and loadData again, building a new adapter and requesting the current
        // pageIndex.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false);
        }
        initView();
        loadData();
        return binding.getRoot();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before requestData reads it for the next page.
        ++pageIndex;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestData();
    }

}
