/*
 * Shows a paged list of lucky-draw records for the blind box whose id arrives as the "blindBoxId"
 * intent extra. Pull-to-refresh resets to page 1 and load-more moves to the next page. Each reply
 * either replaces the list (page 1) or appends to it, and a short page turns load-more off.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivitySignDetailBinding;
import com.galvolia.user.mode.LuckyDrawRecordMode;
import com.galvolia.user.ui.adapter.LotteryRecordListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

@Route(path = "/user/lotteryRecordActivity")
public class LotteryRecordActivity extends BaseActivity {
    private ActivitySignDetailBinding binding;
    private LotteryRecordListAdapter adapter;
    /**
     * Rows asked for per page; a reply with fewer rows is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * One-based page counter, changed by the refresh and load-more listeners before each request.
     */
    private int pageIndex = 1;
    private String boxId;

    /**
     * Posts the current page, page size and box id, then ends any refresh or load-more animation
     * when the reply arrives.
     */
    private void loadRecords() {
        new HttpUtil(activity).setPath("/myLuckyDraw/luckyDrawRecord")
                .setParamNames("pageIndex", "pageSize", "blindBoxId")
                .setParamValues(pageIndex + "", pageSize + "", boxId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String tag) {
                        LogUtils.log("活跃度明细=" + result);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Re-enabled on every reply so a refresh after the last page can load more
                        // again.
                        binding.refreshLayout.setEnableLoadMore(true);
                        LuckyDrawRecordMode luckyDrawRecordMode = new Gson().fromJson(result, LuckyDrawRecordMode.class);
                        // An empty or unparsable first page clears the list so the empty view
                        // shows.
                        if (pageIndex == 1 && (luckyDrawRecordMode == null || luckyDrawRecordMode.getRows() == null)) {
                            adapter.setList(null);
                            return;
                        }
                        if (luckyDrawRecordMode != null && luckyDrawRecordMode.getRows() != null) {
                            // With pageSize 10, a page of 7 rows disables load-more; a full page
                            // of 10 leaves it on.
                            if (luckyDrawRecordMode.getRows().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // Page 1 replaces the data; later pages append.
                            if (pageIndex == 1) {
                                adapter.setList(luckyDrawRecordMode.getRows());
                            } else {
                                adapter.addData(luckyDrawRecordMode.getRows());
                            }
                        }
                    }

                    @Override
                    public void error(String msg, String tag) {
                        // Steps the page back so the next load-more asks for the same page again.
                        if (pageIndex > 1) pageIndex--;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    private void initRecyclerView() {
        adapter = new LotteryRecordListAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                loadRecords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadRecords();
            }
        });
        // Adds a footer and an empty-state view with the "no records" hint.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recycler, 241,
                0, R.mipmap.no_detail_icon, "暂无抽奖记录，快去抽奖吧"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LotteryRecordActivity.this, R.layout.activity_sign_detail);
        binding.titleBinding.backButton.setOnClickListener(v -> goBack());
        binding.titleBinding.titleView.setText("抽奖明细");
        binding.titleBinding.titleView.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.rootLayout.setBackgroundResource(R.color.white);

        // The id is read before the first request, which sends it as blindBoxId.
        boxId = getIntent().getStringExtra("blindBoxId");
        initRecyclerView();
        loadRecords();
    }
}
