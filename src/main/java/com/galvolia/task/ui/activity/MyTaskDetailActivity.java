/*
 * Shows one user task: a header card from loadTaskInfo and a paged record list from
 * loadTaskDetails, both keyed by the userTaskId intent extra. onCreate starts both requests with
 * no order between their responses. Pull-to-refresh resets paging to page 1 and reloads both.
 * Load-more advances pageIndex before requesting, and a failed load-more steps it back. The page
 * size also decides when load-more is switched off.
 */
package com.galvolia.task.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.task.R;
import com.galvolia.task.databinding.ActivityMyTaskDetailBinding;
import com.galvolia.task.mode.CheckinDetailMode;
import com.galvolia.task.mode.TaskInfoMode;
import com.galvolia.task.ui.adapter.MyTaskDetailListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

/**
 * 我的任务详情界面
 */
@Route(path = "/task/myTaskDetailActivity")
public class MyTaskDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private ActivityMyTaskDetailBinding binding;
    private MyTaskDetailListAdapter adapter;
    /**
     * One-based page number sent with each detail request. It is set to 1 on refresh, raised by
     * load-more, and lowered when a load-more fails.
     */
    private int pageIndex = 1;
    /**
     * Rows per request. A response shorter than this is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * Read from the intent in onCreate before either request runs. It is sent as "id" for details
     * and as "userTaskId" for info, and it is null if the extra is missing.
     */
    private String taskId;

    public void initRecyclerView() {
        adapter = new MyTaskDetailListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The footer and the empty view are attached once here. The adapter shows the empty view
        // whenever its list is empty.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 16));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView,131,78,
                R.mipmap.no_task_icon, "暂无记录"));
        // This activity handles both refresh and load-more gestures for the list.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void loadTaskDetails() {
        // Captures the page this request asks for. pageIndex may change before the reply arrives,
        // and the error branch compares the two values.
        final int requestedPage = pageIndex;
        new HttpUtil(activity)
                .setPath("/v1/task/findUserTaskDetail")
                .setParamNames("id", "pageIndex", "pageSize")
                .setParamValues(taskId, pageIndex + "", pageSize + "")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String json, String msg) {
                        // Stops both spinners whichever gesture started the request, then
                        // re-enables load-more so that only the size check below can disable it.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(true);
                        CheckinDetailMode mode = new Gson().fromJson(json, CheckinDetailMode.class);
                        if (mode != null && mode.getData() != null) {
                            // A short page ends paging. With 7 rows against a size of 10,
                            // load-more turns off. With exactly 10 rows it stays on, and the next
                            // page may come back empty.
                            if (mode.getData().getRows() == null || mode.getData().getRows().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // A first page with no rows clears the list, so the empty view appears
                            // instead of stale records.
                            if (pageIndex == 1 && mode.getData().getRows() == null) {
                                adapter.setList(null);
                                return;
                            }
                            // Page 1 replaces the list. Any later page appends to it.
                            if (pageIndex == 1) {
                                adapter.setList(mode.getData().getRows());
                            } else {
                                adapter.addData(mode.getData().getRows());
                            }
                        }
                    }
                    @Override
                    public void error(String s, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Steps back only for a failed load-more whose page is still current. If
                        // page 3 fails while pageIndex is 3, it returns to 2, and the next
                        // load-more asks for page 3 again. If a refresh has reset pageIndex to 1,
                        // it is left alone.
                        if (requestedPage > 1 && pageIndex == requestedPage) {
                            pageIndex = requestedPage - 1;
                        }
                        ToastUtils.showMessageWithContext(activity, s);
                    }
        });
    }

    private void loadTaskInfo() {
        // The progress dialog is dismissed in both callbacks, so each request closes the dialog it
        // opened.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/v1/task/getTaskInfos")
                .setParamNames("userTaskId")
                .setParamValues(taskId)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String json, String msg) {
                        dismissCustomDialog();
                        TaskInfoMode mode = new Gson().fromJson(json, TaskInfoMode.class);
                        // With a null result or missing data, the header keeps its previous text
                        // and the dialog still closes.
                        if (mode != null && mode.getData() != null) {
                            binding.nameText.setText(mode.getData().getName());
                            binding.hashrateText.setText("成长力:" + mode.getData().getHashrate());
                            binding.totalText.setText(mode.getData().getTotalOutput());
                            binding.usefulTimeText.setText("有效期:" + mode.getData().getStartDateDateType() + "-" + mode.getData().getEndDateDateType());
                            binding.periodText.setText("需打卡" + mode.getData().getPeriod() + "次");
                            binding.endTimeText.setText(mode.getData().getEndDescription());
                            binding.outProductText.setText(mode.getData().getCurrentOutput());
                            binding.dayProductText.setText("日产量:"+mode.getData().getDailyOutput());
                            // Exactly "0" hides the missed-check-in label. Any other value is
                            // shown, so "2" becomes "2次未打卡".
                            if ("0".equals(mode.getData().getCardMissingTimes())) {
                                binding.tvMissingTimes.setVisibility(View.GONE);
                            } else {
                                binding.tvMissingTimes.setVisibility(View.VISIBLE);
                                binding.tvMissingTimes.setText(mode.getData().getCardMissingTimes() + "次未打卡");
                            }
                            // The activity label is shown only for a positive value. Zero or a
                            // negative value hides it.
                            if (mode.getData().getActive() > 0) {
                                binding.tvActive.setVisibility(View.VISIBLE);
                                binding.tvActive.setText("活跃度:" + mode.getData().getActive());
                            } else {
                                binding.tvActive.setVisibility(View.GONE);
                            }
                            // Chooses the card background from imgSortNo "1" to "15". Values "6",
                            // "8" and "9" share task_detail_0. Any unlisted value leaves the
                            // current background in place.
                            switch (mode.getData().getImgSortNo()){
                                case "1":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_p_6);
                                    break;
                                case "2":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_1);
                                    break;
                                case "3":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_2);
                                    break;
                                case "4":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_3);
                                    break;
                                case "5":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_4);
                                    break;
                                case "6":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_0);
                                    break;
                                case "7":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_6);
                                    break;
                                case "8":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_0);
                                    break;
                                case "9":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_0);
                                    break;
                                case "10":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_p_1);
                                    break;
                                case "11":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_p_2);
                                    break;
                                case "12":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_p_3);
                                    break;
                                case "13":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_p_4);
                                    break;
                                case "14":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_p_5);
                                    break;
                                case "15":
                                    binding.taskBackground.setBackgroundResource(R.mipmap.task_detail_p_7);
                                    break;
                            }
                        }
                    }
                    @Override
                    public void error(String s, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, s);
                    }
        });
    }

    private void onBackClicked(View view) {
        goBack();
    }

    @Override
    protected void onCreate ( @Nullable Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_task_detail);
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back_w);
        binding.includeTitle.titleLayout.setBackgroundResource(R.color.transparent);
        binding.includeTitle.backLayout.setOnClickListener(this::onBackClicked);
        // Must be read before initRecyclerView and the two loads, because both requests send it.
        taskId = getIntent().getStringExtra("userTaskId");
        initRecyclerView();
        // Both requests start together, and either response may arrive first, since each updates
        // different views.
        loadTaskInfo();
        loadTaskDetails();
    }

    @Override
    public void onLoadMore ( @NonNull RefreshLayout refreshLayout ) {
        // Raised before the request, because loadTaskDetails reads pageIndex when it builds the
        // parameters. The error branch lowers it again if the request fails.
        pageIndex += 1;
        loadTaskDetails();
    }

    @Override
    public void onRefresh ( @NonNull RefreshLayout refreshLayout ) {
        // pageIndex is reset before loadTaskDetails so that the request asks for page 1 and the
        // success branch replaces the list rather than appending to it.
        loadTaskInfo();
        pageIndex = 1;
        loadTaskDetails();
    }
}
