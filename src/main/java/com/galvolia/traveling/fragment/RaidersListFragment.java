/*
 * Shows a paged list of strategies fetched from the server inside a pull-to-refresh list. The
 * refresh layout calls onRefresh or onLoadMore, which set pageIndex and then call
 * loadStrategyList. Its callback replaces the adapter content for page 1, appends rows for later
 * pages, and turns load-more off when a page comes back short. refresh() resets to page 1 and
 * starts the layout's auto-refresh, which reaches the request through onRefresh. Tapping a row
 * opens the strategy detail screen with that row's id. The binding is inflated in onCreateView and
 * must exist before onViewCreated runs initView.
 */
package com.galvolia.traveling.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.MyRaidersListAdapter;
import com.galvolia.traveling.databinding.FragmentCommonListBinding;
import com.galvolia.traveling.mode.QueryStrategyListMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.lnterface.RefreshInterface;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的攻略列表
 */
public class RaidersListFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    private FragmentCommonListBinding binding;
    private MyRaidersListAdapter adapter;
    /**
     * Sent as the page size and also used as the threshold for spotting the last page.
     */
    private int pageSize = 10;
    /**
     * Pages start at 1. onRefresh resets it, onLoadMore increments it before the request, and the
     * error callback rolls it back.
     */
    private int pageIndex = 1;
    private List<QueryStrategyListMode.DataDTO.RowsDTO> list = new ArrayList<>();
    /**
     * Told about every pull refresh, but only when it is non-null.
     */
    private RefreshInterface refreshCallback;

    /**
     * 加载攻略列表
     */
    private void loadStrategyList() {
        HttpUtil http = new HttpUtil(activity);
        http.setPath("/strategy/queryStrategyList")
                .setParamNames("pageIndex", "pageSize")
                .setParamValues(pageIndex + "",pageSize + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        LogUtils.debug("获取公告=" + json);

                        //关闭动画
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                        //默认允许继续加载
                        binding.refreshLayout.setEnableLoadMore(true);

                        QueryStrategyListMode strategyMode = new Gson().fromJson(json, QueryStrategyListMode.class);
                        // When parsing yields no rows, the method returns with load-more still
                        // enabled.
                        if (strategyMode == null || strategyMode.getData() == null || strategyMode.getData().getRows() == null){
                            return;
                        }
                        //不足一页，不再继续加载
                        if (strategyMode.getData().getRows().size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        //如果第一页就没有数据
                        if (pageIndex == 1 && strategyMode.getData().getRows() == null) {
                            adapter.setList(null);
                        } else {
                            // Page 1 replaces the data so a refresh drops stale rows; later pages
                            // are appended.
                            if (pageIndex == 1) {
                                adapter.setList(strategyMode.getData().getRows());
                            } else {
                                adapter.addData(strategyMode.getData().getRows());
                            }
                        }
                    }

                    @Override
                    public void error(String code, String str) {
                        //关闭动画
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showMessageWithContext(activity, code);
                        //加载失败，回退页码以便重新加载该页
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();

        //创建adapter
        adapter = new MyRaidersListAdapter();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //获取到点击攻略的id
                QueryStrategyListMode.DataDTO.RowsDTO rowsDTO = RaidersListFragment.this.adapter.getData().get(position);

                //跳转攻略详情
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("id", rowsDTO.getId());
                // The detail screen receives only the row id, under the key "id".
                ARouterUtil.starActivity("/travel/MyTravelStrategyActivity", map);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Adds a 60-unit footer below the rows; the empty view with the pen image and prompt text
        // appears when the adapter holds no data.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView,241,78,R.mipmap.no_data_pen,"您还没有发布攻略哦～快去分享您的旅程吧"));

        // The fragment itself handles both pull refresh and load-more.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);     //监听下拉刷新和上拉加载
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

        binding.refreshLayout.c(true);
        // Runs after the binding exists, because initView reads binding for the list and the
        // refresh layout.
        initView();
    }

    @Override
    public void refresh() {
        //从第一页开始展示
        pageIndex = 1;
        // Waits 200 ms before the refresh animation starts; the actual request goes out from
        // onRefresh, which sets page 1 again.
        binding.refreshLayout.autoRefresh(200);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //加载下一页
        pageIndex++;
        // The page number is advanced first, so the request asks for the next page.
        loadStrategyList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //从第一页开始展示
        pageIndex = 1;
        loadStrategyList();

        //发送到外部去刷新
        if (refreshCallback != null) {
            refreshCallback.refreshData();
        }
    }

    @Override
    public void onPageSelected() {

    }
}
