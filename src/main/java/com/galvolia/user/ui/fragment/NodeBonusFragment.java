/*
 * Shows a paged list of node bonus details for one node code, fetched from the
 * listUserNodeBonusDetailByThirtyDay endpoint. The code comes from the arguments set by
 * newInstanceWithCode and is read in onCreate. onRefresh resets pageIndex to 1 and onLoadMore
 * advances it, then loadNodeBonus replaces the list on page 1 and appends later pages. A failed
 * request steps pageIndex back so the same page can be asked for again.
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
import com.galvolia.user.mode.ListUserNodeBonusDetailByThirtyDayMode;
import com.galvolia.user.ui.adapter.RewardDividendListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

public class NodeBonusFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    private FragmentCommonListBinding binding;
    private RewardDividendListAdapter adapter;
    /**
     * Sent as the code parameter on every request. onCreate replaces it with the value stored by
     * newInstanceWithCode.
     */
    private String nodeCode = "";
    /**
     * Rows per page. A shorter page is taken as the last one.
     */
    private int pageSize = 10;
    /**
     * One-based page to request next, shared by onRefresh, onLoadMore and the error callback.
     */
    private int pageIndex = 1;

    public static NodeBonusFragment newInstanceWithCode(String code) {
        NodeBonusFragment fragment = new NodeBonusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posts pageIndex, pageSize and nodeCode. A null body, or null rows on a later page, leaves
     * the list unchanged.
     */
    private void loadNodeBonus() {
        new HttpUtil(activity).setPath("/hqNode/listUserNodeBonusDetailByThirtyDay")
                .setParamNames("pageIndex", "pageSize", "code")
                .setParamValues("" + pageIndex, "" + pageSize, nodeCode)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(true);
                        activity.dismissCustomDialog();
                        ListUserNodeBonusDetailByThirtyDayMode mode = new Gson().fromJson(response, ListUserNodeBonusDetailByThirtyDayMode.class);
                        if (mode == null || (mode.getRows() == null && pageIndex != 1)) return;
                        // With pageSize 10, a page of 3 rows turns load-more off, while a full
                        // page of 10 keeps it on.
                        if (mode.getRows() == null || mode.getRows().size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        if (pageIndex == 1 && mode.getRows() == null) {
                            adapter.setList(null);
                            return;
                        }
                        if (pageIndex == 1) {
                            adapter.setList(mode.getRows());
                        } else {
                            adapter.addData(mode.getRows());
                        }
                    }

                    @Override
                    public void error(String msg, String code) {
                        // Undoes the increment from onLoadMore. If page 4 fails, pageIndex returns
                        // to 3 and the next load-more requests 4 again.
                        if (pageIndex > 1) pageIndex--;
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
        adapter = new RewardDividendListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The footer_tips layout is inflated against the recycler without being attached, and the
        // adapter then adds it as the list footer.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_tips, binding.recyclerView, false);
        adapter.addFooterView(footerView);
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView,
                241, 78, R.mipmap.order_list_null, "暂无数据\n仅会保留近30天数据"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The listener is already set, so after 100 ms this runs onRefresh and loads page 1.
        binding.refreshLayout.autoRefresh(100);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the code stored by newInstanceWithCode. The arguments are kept across recreation.
        nodeCode = getArguments().getString("code");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void refresh() {
        // Does nothing while binding is null after onDestroyView.
        if (binding != null) binding.refreshLayout.autoRefresh(100);
    }

    @Override
    public void onPageSelected() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        loadNodeBonus();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadNodeBonus();
    }
}
