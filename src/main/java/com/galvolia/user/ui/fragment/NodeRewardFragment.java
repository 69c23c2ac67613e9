/*
 * Shows a paged list of node reward rows for the code passed to newInstance, fetched by POST with
 * pageIndex, pageSize and code. Pull-to-refresh resets pageIndex to 1 and replaces the list, while
 * load-more increments it and appends. The success callback turns load-more off once a page comes
 * back short or without rows, and the error callback steps pageIndex back so the same page is
 * requested again. The binding is created in onCreateView, set up by initView from onViewCreated
 * and cleared in onDestroyView, so refresh() acts only while a view exists.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galvolia.traveling.databinding.FragmentCommonListBinding;
import com.galvolia.user.R;
import com.galvolia.user.mode.ListUserNodeRewardDetailByThirtyDayMode;
import com.galvolia.user.ui.adapter.NodeRewardListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

public class NodeRewardFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    /**
     * Null between onDestroyView and the next onCreateView, which is why refresh() checks it
     * first.
     */
    private FragmentCommonListBinding binding;
    private NodeRewardListAdapter adapter;
    /**
     * Used both as the request size and as the full-page threshold: a page with fewer rows ends
     * paging.
     */
    private int pageSize = 10;
    /**
     * One-based; 1 means the next reply replaces the list instead of appending to it.
     */
    private int pageIndex = 1;
    private String code = "";

    /**
     * The code travels through the arguments because onCreate reads it from there; without these
     * arguments getArguments() returns null in onCreate.
     */
    public static NodeRewardFragment newInstance(String code) {
        NodeRewardFragment fragment = new NodeRewardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads pageIndex when the request is built, so onRefresh and onLoadMore set it first; the
     * callbacks read it again when the reply arrives.
     */
    private void loadRewardList() {
        new HttpUtil(activity)
                .setPath("/hqNode/listUserNodeRewardDetailByThirtyDay")
                .setParamNames("pageIndex", "pageSize", "code")
                .setParamValues(pageIndex + "", pageSize + "", code)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Load-more is switched back on for every successful reply, then switched
                        // off below if this page is the last.
                        binding.refreshLayout.setEnableLoadMore(true);
                        activity.dismissCustomDialog();
                        Gson gson = new Gson();
                        ListUserNodeRewardDetailByThirtyDayMode mode = gson.fromJson(data, ListUserNodeRewardDetailByThirtyDayMode.class);
                        // A null result, or a null row list on a later page, leaves the adapter
                        // unchanged; the layout calls and the dialog dismissal above have already run.
                        if (mode == null || (mode.getRows() == null && pageIndex != 1)) {
                            return;
                        }
                        // Example with pageSize 10: a reply of 10 rows keeps load-more on, while 4
                        // rows or no row list turns it off.
                        if (mode.getRows() == null || mode.getRows().size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        // A first page with no row list clears the adapter, so its empty view
                        // shows.
                        if (pageIndex == 1 && mode.getRows() == null) {
                            adapter.setList(null);
                        } else {
                            if (pageIndex == 1) {
                                adapter.setList(mode.getRows());
                            } else {
                                adapter.addData(mode.getRows());
                            }
                        }
                    }

                    @Override
                    public void error(String msg, String tag) {
                        // Undoes the increment from onLoadMore so a retry asks for the same page;
                        // a failed first page stays at 1.
                        if (pageIndex > 1) {
                            --pageIndex;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showMessageWithContext(activity, msg);
                        activity.dismissCustomDialog();
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new NodeRewardListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The empty view shows a no-data image and a note that only the last 30 days of data are
        // kept.
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(
                activity, binding.recyclerView,
                241, 78,
                R.mipmap.order_list_null, "暂无数据\n仅会保留近30天数据"));
        // Inflated with the RecyclerView as parent for layout params but not attached, since the
        // adapter adds it as a footer.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.footer_tips, binding.recyclerView, false);
        adapter.addFooterView(view);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load: after a 100 ms delay the layout calls onRefresh, which sets
        // pageIndex to 1.
        binding.refreshLayout.autoRefresh(100);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by newInstance; missing arguments make this line throw a
        // NullPointerException.
        code = getArguments().getString("code");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so later calls such as refresh() see null instead of a destroyed view's binding.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void refresh() {
        if (binding != null) {
            binding.refreshLayout.autoRefresh(100);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request reads it; error() lowers it again when the request fails.
        ++pageIndex;
        loadRewardList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadRewardList();
    }

    @Override
    public void onPageSelected() {

    }
}
