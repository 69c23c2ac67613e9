/*
 * Lists tasks from /v1/task/findByType with type 4, ten per page, and lets the user claim one
 * through /v1/userTask/exchange_task. onCreateView wires the list in initView and then loads page
 * 1 through loadIfEmpty. Pull-to-refresh, refresh() and reload() restart from page 1, while
 * load-more advances pageIndex. A claim opens a success dialog when it succeeds and reloads the
 * list when it fails.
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
import com.galvolia.task.ui.adapter.PromotedTaskListAdapter;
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

public class PromotedTaskFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    private FragmentTaskListBinding binding;
    private PromotedTaskListAdapter adapter;
    private int pageSize = 10;
    /**
     * One-based page. Page 1 replaces the rows and higher pages append; onLoadMore raises it
     * before the request and error() lowers it again.
     */
    private int pageIndex = 1;

    /**
     * Posts the task id while the custom dialog is showing; each callback dismisses that dialog
     * first.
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
                        // it and reloads the list from page 1.
                        new CommitBaseDialog().showWithIcon(activity,R.mipmap.dialog_task_change_top,""
                                , "任务领取成功！",
                                "我知道了","",false,0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onPrimaryAction(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onSecondaryAction(BaseDialog dialog) {
                                        dialog.dismiss();
                                        pageIndex = 1;
                                        // reload() goes through onRefresh, which sets pageIndex to
                                        // 1 again, so the list ends up holding page 1 only.
                                        PromotedTaskFragment.this.reload();
                                    }
                                });
                    }

                    @Override
                    public void error(String msg, String data) {
                        activity.dismissCustomDialog();
                        // After a failed claim the list is reloaded from page 1 before the toast
                        // shows the server message.
                        pageIndex = 1;
                        PromotedTaskFragment.this.reload();
                        ToastUtils.show(activity, msg);
                    }
                });
    }

    /**
     * Loads only when the adapter holds no rows. Called from onCreateView right after initView has
     * built a new, empty adapter, so it loads on that path every time.
     */
    private void loadIfEmpty() {
        if (adapter.getData().size() == 0) {
            pageIndex = 1;
            loadTasks();
        }
    }

    /**
     * Uses the fixed type 4 together with the current pageIndex and pageSize. The success handler
     * replaces or appends rows according to pageIndex.
     */
    private void loadTasks() {
        new HttpUtil(activity).setPath("/v1/task/findByType")
                .setParamNames("type", "pageIndex", "pageSize")
                .setParamValues(4 + "", pageIndex + "", pageSize + "")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.log("获取公告=" + data);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Load-more is re-enabled on every success and then turned off below when
                        // a page is short.
                        binding.refreshLayout.setEnableLoadMore(true);
                        TaskListMode mode = new Gson().fromJson(data, TaskListMode.class);

                        if (mode != null && mode.getData() != null && mode.getData().getRows() != null) {
                            // A page shorter than pageSize sets D back to false after the setEnableLoadMore(true)
                            // above. With pageSize 10, 4 rows sets it false and 10 leaves it true.
                            if (mode.getData().getRows().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            if (pageIndex == 1 && mode.getData().getRows() == null) {
                                adapter.setList(null);
                                return;
                            }

                            // Page 1 replaces the list, for example after a pull or a claim; later
                            // pages append to it.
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
                        // Lowers any page above 1 by one without checking which request failed. If
                        // load-more to page 2 fails, pageIndex returns to 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        ToastUtils.show(activity, msg);
                    }
                });
    }

    /**
     * Takes no arguments, because this fragment reads none.
     */
    public static PromotedTaskFragment create() {
        PromotedTaskFragment fragment = new PromotedTaskFragment();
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
        adapter = new PromotedTaskListAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TaskListMode.DataDTO.RowsDTO rowsDTO = PromotedTaskFragment.this.adapter.getData().get(position);
                // Only a tap on changeBtn claims the row's task, with no confirmation step.
                if (view.getId() == R.id.changeBtn) {
                    exchangeTask(rowsDTO.getId());

                }
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        adapter.addFooterView((RecyclerViewUtils.createFooterView(activity, 60)));
        adapter.setEmptyView(RecyclerViewUtils.createEmptyView(activity, binding.recycler, 241, 78, R.mipmap.no_task_icon, "暂无任务"));
        // Routes both pull-to-refresh and load-more gestures to this fragment.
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
        // Advances before the request; error() steps back one page if the request fails.
        pageIndex++;
        loadTasks();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadTasks();
    }
}
