/*
 * Lists tasks from /v1/task/findByType with type 3, up to 100 per page, and lets the user exchange
 * one after confirming its cost. onCreateView wires the list in initView and then loads page 1
 * through loadIfEmpty. Pull-to-refresh, refresh() and reload() restart from page 1, while
 * load-more advances pageIndex. exchangeTask posts to /v1/userTask/exchange_task and opens a
 * success dialog when it succeeds. When it fails, the list is reloaded from page 1.
 */
package com.galvolia.task.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.galvolia.task.R;
import com.galvolia.task.databinding.FragmentTaskListBinding;
import com.galvolia.task.mode.TaskListMode;
import com.galvolia.task.ui.adapter.TaskListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskListFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    private FragmentTaskListBinding binding;
    private List<TaskListMode.DataDTO.RowsDTO> mData = new ArrayList<>();
    private TaskListAdapter adapter;
    /**
     * Large page size. Load-more stays enabled only when a page returns all 100 rows, so 37 rows
     * turn it off after the first load.
     */
    private int pageSize = 100;
    /**
     * One-based page. Page 1 replaces the rows and higher pages append; onLoadMore raises it
     * before the request and error() lowers it again.
     */
    private int pageIndex = 1;


    /**
     * Reached only from the confirmation dialog in initView. It posts the task id while the custom
     * dialog is showing.
     */
    private void exchangeTask(String taskId) {
        activity.showCustomDialog();
        new HttpUtil(activity)
                .setPath("/v1/userTask/exchange_task")
                .setParamNames("taskId")
                .setParamValues(taskId + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        activity.dismissCustomDialog();
                        // The primary action only closes the dialog. The secondary action closes
                        // it and reloads from page 1 through onRefresh.
                        new CommitBaseDialog().showWithIcon(activity,R.mipmap.dialog_task_change_top,""
                                , "任务兑换成功！",
                                "我知道了","",false,0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onPrimaryAction(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onSecondaryAction(BaseDialog dialog) {
                                        dialog.dismiss();
                                        pageIndex = 1;
                                        TaskListFragment.this.reload();
                                    }
                                });
                    }

                    @Override
                    public void error(String msg, String data) {
                        // Here the toast comes before the reload from page 1, so the list reflects
                        // the server state after a failed exchange.
                        activity.dismissCustomDialog();
                        ToastUtils.show(activity, msg);
                        pageIndex = 1;
                        reload();

                    }
                });
    }

    /**
     * Runs right after initView has built a new, empty adapter in onCreateView, so on that path it
     * always loads page 1.
     */
    private void loadIfEmpty() {
        if (adapter.getData().size() == 0) {
            pageIndex = 1;
            loadTasks();
        }
    }

    /**
     * Uses the fixed type 3 together with the current pageIndex and pageSize. The success handler
     * replaces or appends rows according to pageIndex.
     */
    private void loadTasks() {
        new HttpUtil(activity).setPath("/v1/task/findByType")
                .setParamNames("type", "pageIndex", "pageSize")
                .setParamValues(3 + "", pageIndex + "", pageSize + "")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.log("获取公告=" + data);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Load-more is re-enabled on every success and then turned off below if
                        // the page is short.
                        binding.refreshLayout.setEnableLoadMore(true);
                        TaskListMode mode = new Gson().fromJson(data, TaskListMode.class);

                        if (mode != null && mode.getData() != null && mode.getData().getRows() != null) {
                            // With pageSize 100, a page of 99 rows disables load-more while
                            // exactly 100 leaves it on.
                            if (mode.getData().getRows().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            if (pageIndex == 1 && mode.getData().getRows() == null) {
                                adapter.setList(null);
                                return;
                            }

                            // Page 1 replaces the list and later pages append to it.
                            if (pageIndex == 1) {
                                adapter.setList(mode.getData().getRows());
                            } else {
                                adapter.addData(mode.getData().getRows());
                            }
                        }

                    }

                    @Override
                    public void error(String msg, String data) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Lowers any page above 1 by one when a request fails. If load-more to
                        // page 2 fails, pageIndex returns to 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        ToastUtils.show(activity, msg);
                    }
                });
    }

    public static TaskListFragment create() {
        TaskListFragment fragment = new TaskListFragment();
        return fragment;
    }

    @Override
    public void onPageSelected() {

    }

    /**
     * Needs binding to be inflated already; it delegates to onRefresh, which resets to page 1 and
     * loads.
     */
    public void reload() {
        onRefresh(binding.refreshLayout);
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new TaskListAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TaskListMode.DataDTO.RowsDTO rowsDTO = TaskListFragment.this.adapter.getData().get(position);
                if (view.getId() == R.id.changeBtn) {
                    // The message shows the row's exchange cost. exchangeTask runs only from
                    // onSecondaryAction, and onPrimaryAction just closes the dialog.
                    new CommitBaseDialog().showWithIcon(activity,R.mipmap.dialog_task_change_top,""
                            , "兑换需消耗"+rowsDTO.getExchange()+"贝壳，是否继续兑换?",
                            "兑换","取消",false,0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    exchangeTask(rowsDTO.getId());
                                }
                            });

                }
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        adapter.addFooterView((RecyclerViewUtils.createFooterView(activity, 60)));
        adapter.setEmptyView(RecyclerViewUtils.createEmptyView(activity, binding.recycler, 241, 78, R.mipmap.no_task_icon, "暂无任务"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only once, but initView and loadIfEmpty run on every call.
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_list, container, false);
        initView();
        loadIfEmpty();
        return binding.getRoot();
    }

    @Override
    public void reback() {
        super.reback();
    }

    @Override
    public void refresh() {
        pageIndex = 1;
        loadTasks();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before the request; if page 2 fails, error() returns pageIndex to 1.
        pageIndex++;
        loadTasks();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 so that loadTasks replaces the rows instead of appending.
        pageIndex = 1;
        loadTasks();
    }
}
