/*
 * Shows the user's own DIY tourist routes as a paged, vertically scrolling list, fetched from the
 * server ten rows at a time. The refresh layout drives every load: a pull to refresh resets the
 * page to 1 and replaces the list, while a load-more gesture moves to the next page and appends
 * its rows. The shared pageIndex field is read once when the request is built and again in the
 * callback, where it decides between replacing and appending. A failed load-more rolls the page
 * back. The host can start the same refresh path through refresh().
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

import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.MyDiyListAdapter;
import com.galvolia.traveling.databinding.FragmentCommonListBinding;
import com.galvolia.traveling.mode.MyTravelListMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.lnterface.RefreshInterface;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

public class DiyListFragment extends BaseFragment implements OnFragmentPagerSelect {
    private MyDiyListAdapter adapter;
    private FragmentCommonListBinding binding;
    /**
     * pageIndex is 1-based. pageSize is sent with every request and is also the threshold used to
     * detect the last page.
     */
    private int pageSize=10,pageIndex=1;
    /**
     * Read only in onRefresh, where a null value skips the notification.
     */
    private RefreshInterface refreshListener;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用 DataBindingUtil 加载布局并绑定数据
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that network callbacks arriving after the view is gone can detect this and
        // return early.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.c(true);
        // Runs here because initView works through the binding, which onCreateView has already
        // assigned.
        initView();
    }

    /**
     * 获取我的DIY路线列表
     */
    private void loadTravelList() {
        // Both values are sent as strings. With pageIndex 3 and pageSize 10, the request carries
        // "3" and "10".
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/myTourist")
                .setParamNames("pageIndex", "pageSize")
                .setParamValues(pageIndex + "", pageSize + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String message, String input) {
                        if (binding==null)
                            return;
                        LogUtils.log("旅行路线=" + message);
                        // Both finish calls run whichever gesture started the request. Load-more
                        // is re-enabled first, so the row count check below can switch it off
                        // again.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(true);
                        activity.dismissCustomDialog();
                        MyTravelListMode mode = new Gson().fromJson(message, MyTravelListMode.class);
                        if (mode != null && mode.getData()!=null){
                            // A page shorter than pageSize ends paging. For example, 7 rows with
                            // pageSize 10 disables load-more, while exactly 10 rows keeps it on
                            // even if the next page turns out empty.
                            if (mode.getData().getRows() == null || mode.getData().getRows().size() < pageSize)
                                binding.refreshLayout.setEnableLoadMore(false);
                            // A null first page clears the adapter, which lets the empty view
                            // configured in initView appear.
                            if (pageIndex == 1 && mode.getData().getRows() == null){
                               adapter.setList(null);
                                return;
                            }
                            // The first page replaces the contents and later pages append. A null
                            // later page leaves the list as it was.
                            if (pageIndex == 1) {
                                adapter.setList(mode.getData().getRows());
                            } else if (mode.getData().getRows() != null)
                                adapter.addData(mode.getData().getRows());
                        }
                    }

                    @Override
                    public void error(String message, String detail) {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again. A failure on page 1 stays at 1. This runs before the
                        // binding check, so the counter stays consistent even after the view is
                        // destroyed.
                        if (pageIndex > 1)
                            pageIndex--;
                        if (binding==null)
                            return;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        ToastUtils.show(activity, message);
                    }
                });
    }
    @Override
    public void initView() {
         adapter = new MyDiyListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.getFooterView(activity,60));
        // The adapter shows this view whenever its list is empty, including after setList(null).
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView(activity, binding.recyclerView, 241, 78,R.mipmap.no_data_diy, "您还没有DIY路线哦～快去分享您的旅程吧"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before loading because loadTravelList reads pageIndex when it builds
                // the request.
                pageIndex++;
                loadTravelList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadTravelList();
                // The listener, if any, is notified right after this fragment starts its own
                // reload.
                if (refreshListener != null) {
                    refreshListener.refreshData();
                }
            }
        });
    }

    @Override
    public void onPageSelected() {

    }

    @Override
    public void refresh() {
        // autoRefresh shows the refresh animation after a 200 ms delay and fires onRefresh, which
        // performs the actual load.
        pageIndex = 1;
        binding.refreshLayout.autoRefresh(200);
    }
}
