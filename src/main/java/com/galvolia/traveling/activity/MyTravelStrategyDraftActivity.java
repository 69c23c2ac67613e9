/*
 * Shows a paged list of strategy records that the server returns for the query flag isPass set to
 * 3, with pull-to-refresh and load-more. The refresh and load-more callbacks and the result
 * handler all move the shared pageIndex and then call loadStrategyList, which replaces the
 * adapter's data on page 1 and appends on later pages. Tapping a row opens the strategy editor for
 * a result, and tapping a row's delete icon opens a confirmation dialog whose secondary action
 * deletes the record and reloads from page 1.
 */
package com.galvolia.traveling.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.MyTravelStrategyDraftListAdapter;
import com.galvolia.traveling.databinding.ActivityMyTravelStrategyDraftBinding;
import com.galvolia.traveling.mode.QueryStrategyListMode;
import com.galvolia.traveling.utils.CatchActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.RefreshInterface;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.camera.global.Constant;

import java.util.Map;

@Route(path = "/travel/MyTravelStrategyDraftActivity")
public class MyTravelStrategyDraftActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private ActivityMyTravelStrategyDraftBinding binding;
    private MyTravelStrategyDraftListAdapter adapter;


    /**
     * The server is asked for this many rows per page, and a page shorter than this marks the end
     * of the list.
     */
    private int pageSize = 10;
    /**
     * Page numbers start at 1, and page 1 is what tells the success callback to replace the data
     * instead of appending to it.
     */
    private int pageIndex = 1;
    private RefreshInterface refreshInterface;

    private void loadStrategyList() {
        // During a pull-to-refresh the refresh header already shows progress, so the blocking
        // dialog is only shown for the first load, for load-more and for reloads after a delete or
        // a result.
        if (binding.refreshLayout.getState() != RefreshState.Refreshing) {
            showCustomDialog();
        }
        new HttpUtil(activity).setPath("/strategy/queryStrategyList")
                .setParamNames("isPass", "pageIndex", "pageSize")
                .setParamValues("3", "" + pageIndex, "" + pageSize)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        dismissCustomDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Load-more is turned back on for every successful response, so a new
                        // refresh can page again after an earlier short page turned it off.
                        binding.refreshLayout.setEnableLoadMore(true);
                        QueryStrategyListMode mode = new Gson().fromJson(data, QueryStrategyListMode.class);
                        if (mode != null && mode.getData() != null) {
                            if (mode.getData().getRows() != null) {
                                // For example, with pageSize 10, a page holding 7 rows means
                                // nothing is left to fetch, so load-more stays off until the next
                                // success.
                                if (mode.getData().getRows().size() < pageSize)
                                    binding.refreshLayout.setEnableLoadMore(false);
                                if (pageIndex == 1 && mode.getData().getRows() == null){
                                    adapter.setList(null);
                                    return;
                                }
                                if (pageIndex == 1) {
                                    adapter.setList(mode.getData().getRows());
                                } else {
                                    // On pages after the first, the new rows are appended to what
                                    // is already shown, which relies on pageIndex having been
                                    // advanced by onLoadMore.
                                    adapter.addData(mode.getData().getRows());
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String msg, String data) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        dismissCustomDialog();
                        // The page number is stepped back after a failed page, so the next
                        // load-more asks for the same page again. For example, if page 3 fails,
                        // pageIndex returns to 2 and the next onLoadMore asks for 3 again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    private void onBackClick(View view) {
        goBack();
    }

    public void deleteStrategy(String strategyId) {
        showCustomDialog();
        new HttpUtil(activity).setPath("/strategy/delStrategy")
                .setParamNames("id")
                .setParamValues(strategyId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        dismissCustomDialog();
                        // After a delete the list reloads from page 1, since the rows behind the
                        // removed one have shifted across the page boundaries.
                        pageIndex = 1;
                        loadStrategyList();
                        if (refreshInterface != null) {
                            refreshInterface.refreshData();
                        }
                        // Posts an empty payload on the MINE_FRAGMENT_UPDATE channel so that any
                        // subscriber can refresh its own view of the data.
                        LiveEventBus.get(Constant.MINE_FRAGMENT_UPDATE).post("");
                    }

                    @Override
                    public void error(String msg, String data) {
                        ToastUtils.showMessageWithContext(activity, msg);
                        dismissCustomDialog();
                    }
                });
    }

    public void initView() {
        adapter = new MyTravelStrategyDraftListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from this activity's adapter field rather than from the
                // callback's adapter parameter, and its id is passed to the editor screen.
                QueryStrategyListMode.DataDTO.RowsDTO rowsDTO = (QueryStrategyListMode.DataDTO.RowsDTO) MyTravelStrategyDraftActivity.this.adapter.getData().get(position);
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("id", rowsDTO.getId());
                // The editor is started with request code 779, but onActivityResult only checks
                // resultCode, so any RESULT_OK result reloads the list.
                ARouterUtil.starActivityForResult(MyTravelStrategyDraftActivity.this.activity, "/travel/MyTravelStrategyActivity", map, 779);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is captured when the icon is clicked, so the dialog deletes the row that
                // was tapped even if the list changes while the dialog is open.
                QueryStrategyListMode.DataDTO.RowsDTO item = (QueryStrategyListMode.DataDTO.RowsDTO) MyTravelStrategyDraftActivity.this.adapter.getData().get(position);
                if (view.getId()==R.id.iv_del){
                    // In this dialog the primary action only closes the dialog, while the
                    // secondary action closes it and then sends the delete request.
                    new CommitBaseDialog().showSimple(activity, "提示", "确认要删除这篇攻略吗？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onPrimaryAction(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSecondaryAction(BaseDialog dialog) {
                            dialog.dismiss();
                            deleteStrategy(item.getId());
                        }
                    });
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // A 60-unit footer view is added under the last row.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        // The empty view is shown whenever the adapter holds no rows, including after page 1 comes
        // back empty.
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView,241,78,R.mipmap.no_task_icon,"暂无攻略"));
        // The listener must be set before the first load so that the refresh and load-more
        // gestures route into onRefresh and onLoadMore.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        loadStrategyList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that ends with RESULT_OK resets to page 1 and reloads, so an edit made on
        // the opened screen shows up in the list.
        if (resultCode == Activity.RESULT_OK) {
            pageIndex = 1;
            loadStrategyList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be set before initView runs, because initView reads
        // binding.recyclerView and binding.refreshLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_travel_strategy_draft);
        binding.titleInclude.titleText.setText("攻略草稿");
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleLayout.setBackgroundResource(R.color.white);
        binding.titleInclude.backLayout.setOnClickListener(v -> onBackClick(v));
        // The activity is added to CatchActivity's list only when it is not already there, which
        // keeps the list free of duplicates.
        if (!CatchActivity.activityList.contains(this)) {
            CatchActivity.addActivity(this);
        }
        initView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request is sent. If that request fails, the error
        // callback steps it back.
        pageIndex++;
        loadStrategyList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadStrategyList();
        if (refreshInterface != null) {
            refreshInterface.refreshData();
        }
    }
}
