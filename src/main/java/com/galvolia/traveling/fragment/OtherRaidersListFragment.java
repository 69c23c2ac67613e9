/*
 * Shows another user's travel strategies as a paged vertical list. onCreateView inflates the
 * layout and reads userId from the arguments that newInstance stores, then onViewCreated calls
 * initView, which wires the adapter, footer and empty view and fetches the first page. pageIndex
 * is the shared paging state: onLoadMore increments it, refresh and onRefresh reset it to 1, and
 * loadStrategyList sends its current value, so page 1 replaces the list and later pages append.
 * Tapping a row opens one of two strategy screens, chosen by the host activity's user type.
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
import com.galvolia.traveling.activity.OtherPeopleTravelHomeActivity;
import com.galvolia.traveling.adapter.OtherRaidersListAdapter;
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

import java.util.Map;

public class OtherRaidersListFragment extends BaseFragment implements OnRefreshLoadMoreListener , OnFragmentPagerSelect{
    private FragmentCommonListBinding binding;
    private OtherRaidersListAdapter adapter;
    /**
     * Rows asked for per page; a reply with fewer rows than this is treated as the last page and
     * turns load-more off.
     */
    private int pageSize = 10;
    /**
     * 1-based page number read when each request is built.
     */
    private int pageIndex = 1;
    private String userId;
    private RefreshInterface refreshInterface;

    /**
     * Stores userId under the key "userId", which onCreateView reads back into the field.
     */
    public static OtherRaidersListFragment newInstance(String userId){
        OtherRaidersListFragment raidersListFragment = new OtherRaidersListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId",userId);
        raidersListFragment.setArguments(bundle);
        return raidersListFragment;
    }


    @Override
    public void initView() {
        super.initView();
        adapter = new OtherRaidersListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QueryStrategyListMode.DataDTO.RowsDTO mode = OtherRaidersListFragment.this.adapter.getData().get(position);
                // The cast requires the host to be OtherPeopleTravelHomeActivity; user type "0"
                // opens the other-user strategy screen and any other value the own-strategy
                // screen, both given only the row id.
                if(((OtherPeopleTravelHomeActivity) getActivity()).getUserType().equals("0")){
                    Map<String,Object> map = ARouterUtil.getMap();
                    map.put("id",mode.getId());
                    ARouterUtil.starActivity("/travel/OtherTravelStrategyActivity",map);
                }else{
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("id", mode.getId());
                    ARouterUtil.starActivity("/travel/MyTravelStrategyActivity", map);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        adapter.setEmptyView(RecyclerViewUtils.createEmptyView(activity, binding.recyclerView,241,78,R.mipmap.no_data_pen,"暂无攻略"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh is switched off, so the list is reloaded from outside through refresh()
        // and the gesture left to the user is load-more.
        binding.refreshLayout.setEnableRefresh(false);
        // Fetches page 1, since pageIndex starts at 1.
        loadStrategyList();
    }

    private void loadStrategyList() {
        // All three values go out as strings; pageIndex must already hold the wanted page when
        // this is called.
        new HttpUtil(activity).url("/strategy/queryStrategyListOther")
                .keys("pageIndex", "pageSize", "userId")
                .values(pageIndex + "", pageSize + "", userId)
                .request(new MyHttpCallBack() {
            @Override
            public void success(String success, String message) {
                // The reply can arrive after onDestroyView has nulled binding; in that case it is
                // dropped.
                if (binding == null) {
                    return;
                }
                LogUtils.debug("获取公告=" + success);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Load-more is re-enabled on every reply and switched off again just below when
                // the page is short.
                binding.refreshLayout.setEnableLoadMore(true);
                QueryStrategyListMode queryStrategyListMode = new Gson().fromJson(success, QueryStrategyListMode.class);
                if(queryStrategyListMode != null && queryStrategyListMode.getData() != null && queryStrategyListMode.getData().getRows() != null){
                    // With pageSize 10, a reply of 7 rows ends paging; a reply of exactly 10 keeps
                    // load-more on, so the next request may come back with 0 rows, which is
                    // appended as nothing and then ends paging.
                    if(queryStrategyListMode.getData().getRows().size() < pageSize){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    if(pageIndex == 1 && queryStrategyListMode.getData().getRows() == null){
                        adapter.setList(null);
                        return;
                    }
                    // Page 1 replaces the whole list; any later page is appended.
                    if(pageIndex == 1){
                        adapter.setList(queryStrategyListMode.getData().getRows());
                    }else {
                        adapter.addData(queryStrategyListMode.getData().getRows());
                    }
                }
            }

            @Override
            public void error(String error, String code) {
                // Steps back a failed load-more so the next load-more asks for the same page
                // again; page 1 is left as it is.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                ToastUtils.showToast(activity, error);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        userId = getArguments().getString("userId");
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
        // Restarts from page 1 but, unlike onRefresh, does not call refreshInterface.
        pageIndex = 1;
        loadStrategyList();
    }

    @Override
    public void onPageSelected() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; the error callback rolls it back.
        pageIndex++;
        loadStrategyList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadStrategyList();
        // Called after the reload is requested, only when an interface has been set.
        if(refreshInterface != null){
            refreshInterface.refreshData();
        }
    }
}
