/*
 * Shows a paged list of contribution records fetched from the server, with pull-to-refresh and
 * load-more. onCreate sets up the title bar, then initRecyclerView creates the adapter before the
 * first loadContributeDetail, because the response callback writes into that adapter. The refresh
 * listener sets the shared pageIndex, resetting it to 1 or incrementing it, and then calls
 * loadContributeDetail, which reads it when building the request. On success page 1 replaces the
 * list and later pages append; on error an incremented page index is rolled back.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityContributionDetailBinding;
import com.galvolia.user.mode.ContributionDetailMode;
import com.galvolia.user.ui.adapter.ConchListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

@Route(path = "/user/contributionDetailActivity")
public class ContributionDetailActivity extends BaseActivity {

    private ActivityContributionDetailBinding binding;
    private ConchListAdapter adapter;
    /**
     * Rows requested per page, and also the count below which a page is taken as the last one.
     */
    private int pageSize = 10;
    /**
     * 1-based page number, shared by the refresh listeners and both response callbacks.
     */
    private int pageIndex =1;

    private void loadContributeDetail(){
        // pageIndex and pageSize are sent as string parameters, read as they stand when the
        // request is built.
        new HttpUtil(activity).setPath("/v1/contributeDetail/findContributeDetail")
                .setParamNames("pageIndex","pageSize").setParamValues(pageIndex+"",pageSize+"")
                .getRequest(new MyHttpCallBack() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.debug("获取公告="+result);
                // Both indicators are finished because either a refresh or a load-more may have
                // started this request. Load-more is re-enabled so a refresh after the end of the
                // list can page again; the size check below may turn it off.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(true);

                Gson gson = new Gson();
                ContributionDetailMode detailMode = gson.fromJson(result, ContributionDetailMode.class);
                // A first page with no data object or no rows clears the list so the empty view
                // set in initRecyclerView shows; a later page without rows adds nothing.
                if (pageIndex==1 && (detailMode == null || detailMode.getData()==null || detailMode.getData().getRows()==null)){
                    adapter.setList(null);
                    return;
                }
                if (detailMode != null && detailMode.getData()!=null && detailMode.getData().getRows()!= null) {
                    // Example with pageSize 10: 7 rows disables load-more, while exactly 10 rows
                    // keeps it on, and a following page of 0 rows then turns it off.
                    if (detailMode.getData().getRows().size()<pageSize){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    if (pageIndex == 1){
                        adapter.setList(detailMode.getData().getRows());
                    }else {
                        adapter.addData(detailMode.getData().getRows());
                    }
                }
            }

            @Override
            public void error(String msg, String code) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                ToastUtils.showMessageWithContext(activity, msg);
            }
        });
    }

    private void initRecyclerView() {
        adapter = new ConchListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // A 60-unit footer plus an empty view that the adapter shows whenever the list is cleared.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity,60));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity,binding.recyclerView,241,0,R.mipmap.no_detail_icon,"暂无记录"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                loadContributeDetail();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadContributeDetail();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contribution_detail);
        binding.includeTitle.titleText.setText("贡献分明细");
        binding.includeTitle.titleText.setTextColor(ContextCompat.getColor(activity,R.color.black_33));
        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleRoot.setBackgroundResource(R.color.white);
        binding.includeTitle.backButton.setOnClickListener(this::onBackClick);
        initRecyclerView();
        loadContributeDetail();
    }

    private void onBackClick(View view) {
        goBack();
    }
}
