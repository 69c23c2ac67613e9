/*
 * Lists the user's activity-score detail records in pages of ten, with pull-to-refresh and
 * load-more. pageNum is the shared cursor: refresh resets it to 1, load-more increments it, and
 * requestDetailList reads it to decide whether to replace the adapter's list (page 1) or append to
 * it. A failed load-more steps pageNum back, so the next attempt asks for the same page. A page
 * shorter than pageSize turns load-more off until the next successful response turns it back on.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivitySignDetailBinding;
import com.galvolia.user.mode.AliveDetailMode;
import com.galvolia.user.ui.adapter.AliveDetailListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

@Route(path = "/user/signDetailActivity")
public class SignInDetailActivity extends BaseActivity {

    private ActivitySignDetailBinding binding;

    private AliveDetailListAdapter adapter;

    /**
     * Sent as the size parameter and also compared with the returned count to detect the last
     * page.
     */
    private int pageSize = 10;
    /**
     * One-based page index sent as the page parameter.
     */
    private int pageNum = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_detail);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);
        binding.titleBinding.titleText.setText("活跃度明细");
        binding.titleBinding.titleText.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.white);
        initRecyclerView();

        requestDetailList();
    }

    private void requestDetailList() {

        new HttpUtil(activity)
                .setPath("/active_detail")
                .setParamNames("page","size")
                .setParamValues(pageNum+"",pageSize+"")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String jsonData, String dataSn) {
                        LogUtils.log("活跃度明细=" + jsonData);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Turned on again before the size check, so refreshing after reaching the
                        // end restores load-more unless the new page is short too.
                        binding.refreshLayout.setEnableLoadMore(true);
                        AliveDetailMode aliveDetailMode = new Gson().fromJson(jsonData, AliveDetailMode.class);
                        if (aliveDetailMode != null
                                && aliveDetailMode.getData() != null
                                && aliveDetailMode.getData() != null) {

                            // For example, 7 records against a page size of 10 means no further
                            // pages exist, so load-more is switched off.
                            if (aliveDetailMode.getData().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            if (pageNum == 1 && aliveDetailMode.getData() == null ) {
                                adapter.setList(null);
                                return;
                            }
                            // Page 1 replaces everything, which covers both the first load and a
                            // refresh. Later pages are appended.
                            if (pageNum == 1) {
                                adapter.setList(aliveDetailMode.getData());
                            } else {
                                adapter.addData(aliveDetailMode.getData());
                            }
                        }
                    }

                    @Override
                    public void error(String msg, String errCode) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // If loading page 3 fails, pageNum returns to 2, so the next load-more
                        // asks for page 3 again. Page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        ToastUtils.showMessageWithContext(activity,msg);
                    }
                });
    }

    private void initRecyclerView() {
        adapter = new AliveDetailListAdapter();
        binding.recycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                requestDetailList();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum  = 1;
                requestDetailList();
            }
        });

        // A 60-unit footer is added after the list, and the adapter shows the no-data view when
        // its list is empty.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity,60));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity,binding.recycler,241,0,R.mipmap.no_detail_icon,"暂无记录"));

    }

    private void onBackClick(View view) {
        goBack();
    }
}
