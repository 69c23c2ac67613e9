/*
 * Shows a paged list of gift-bag give records for one pack id taken from the intent. onCreate sets
 * up the title bar and the list, and the refresh layout's auto refresh calls onRefresh, which
 * resets pageIndex to 1 and calls loadGiftBagDetails; onLoadMore advances pageIndex instead. Each
 * request sends appointPackId, pageIndex and pageSize. The response callback reads the shared
 * pageIndex to decide whether rows replace or extend the adapter's list.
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
import com.galvolia.user.databinding.ActivityNodeGiftBagBinding;
import com.galvolia.user.mode.GetAppointPackGiveInfoPagesModel;
import com.galvolia.user.ui.adapter.NodeGiftBagDetailListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/nodeGiftBagDetailActivity")
public class NodeGiftBagDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private ActivityNodeGiftBagBinding binding;
    private NodeGiftBagDetailListAdapter adapter;
    /**
     * Also the last-page test: a response with fewer rows than this turns load more off.
     */
    private int pageSize = 10;
    /**
     * 1-based page number shared by both handlers and the callback, which reads it when the
     * response arrives rather than when the request was sent.
     */
    private int pageIndex = 1;
    private String appointPackId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_node_gift_bag);
        initTitleBar();
        // Read before initRecyclerView, whose autoRefresh starts the first request that sends this
        // id; a missing extra leaves it null.
        appointPackId = getIntent().getStringExtra("nodeAppointPackId");
        initRecyclerView();
    }

    private void initTitleBar() {
        binding.titleBinding.titleText.setText("礼包赠送详情");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleRoot.setBackgroundResource(R.color.white);
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
    }

    private void initRecyclerView() {
        adapter = new NodeGiftBagDetailListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity,
                binding.recyclerView, 241, 78,
                R.mipmap.order_list_null, "暂无数据"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load by running the refresh after a 100 ms delay, which calls onRefresh
        // rather than calling the loader directly.
        binding.refreshLayout.autoRefresh(100);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the callback replace the rows with setList instead of appending them.
        pageIndex = 1;
        loadGiftBagDetails();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment comes before the request and is undone if the request fails.
        pageIndex++;
        loadGiftBagDetails();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void loadGiftBagDetails() {
        new HttpUtil(this.activity)
                .setPath("/v1/nodeAppoint/getAppointPackGiveInfoPages")
                .setParamNames("nodeAppointPackId",
                        "pageIndex", "pageSize")
                .setParamValues(appointPackId,
                        pageIndex+"", pageSize+"")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // One callback serves both refresh and load more, so both states are
                        // finished; load more is re-enabled first so the size check below can turn
                        // it off again.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(true);
                        // A null model or a missing or empty data list clears the rows on page 1
                        // and otherwise leaves the adapter's current rows untouched.
                        GetAppointPackGiveInfoPagesModel listMode = new Gson().fromJson(result, GetAppointPackGiveInfoPagesModel.class);
                        if (listMode != null && listMode.getData() != null && !listMode.getData().isEmpty()) {
                            List<GetAppointPackGiveInfoPagesModel.DataDTO> resultList = listMode.getData();
                            // With pageSize 10, a page of 7 rows is taken as the last and disables
                            // load more; a full page of 10 keeps it on, so the next request may
                            // come back empty and leave the rows as they are.
                            if (resultList.size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            if (pageIndex == 1) {
                                adapter.setList(resultList);
                            } else {
                                adapter.addData(resultList);
                            }
                        } else if (pageIndex == 1) {
                            adapter.setList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void error(String error, String msg) {
                        // Only pages above 1 are stepped back: a failed page 3 returns pageIndex
                        // to 2, so the next load more asks for page 3 again. A failed refresh
                        // keeps pageIndex at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        ToastUtils.showMessageWithContext(activity, error);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

}
